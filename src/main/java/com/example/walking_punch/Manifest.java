/*
 * Holds the permission name string the app declares for push messages.
 */
package com.example.walking_punch;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.example.walking_punch.permission.JPUSH_MESSAGE";
  }
}
