package com.example.walking_punch;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.walking_punch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "A1006";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean debug = false;
  public static final String rkey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0h2+pyqO5HQfAUcZvpzf7VaMVcjQt2QRrFngf9ZaRzHxYjN+/upDwh8LaA3vo0VgZrUiQXhLTyqXUdUjjVJN8YB1ykxnnsvWqenDYlJlXCgKR7QqOjxM/kMIsLUjpSp0EmMQXX0ovp7R0BUZcPEblhEfE15yKU4hJ0lgxwq4ySwIDAQAB";
}
