// Stand-in for the TodayStepCounter library (com.today.step.lib): the step service's binder interface.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {

    int getCurrentTimeSportStep() throws RemoteException;

    /** The service's binder. The service runs in the app's own process, so no parcel transport. */
    abstract class Stub extends Binder implements ISportStepInterface {

        /** Returns the Stub itself, or null for a binder that is not one (e.g. from another process). */
        public static ISportStepInterface asInterface(IBinder binder) {
            return binder instanceof ISportStepInterface ? (ISportStepInterface) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
