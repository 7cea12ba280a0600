// Stand-in for the TodayStepCounter library (com.today.step.lib): base class of the app's notification-click receiver.
package com.today.step.lib;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
