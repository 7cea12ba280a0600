// Stand-in for the TodayStepCounter library (com.today.step.lib): the service that counts today's steps.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Listens to the default TYPE_STEP_COUNTER sensor (none: counts nothing). The first value seen on a
 * day is that day's base and today's steps = value - base. Date, base and steps are kept in shared
 * preferences so a restarted service keeps the day's count; if the counter restarts (device reboot)
 * the base is moved so the count goes on from today's steps.
 */
public class TodayStepService extends Service implements SensorEventListener {

    private static final String PREFS = "today_step", DATE = "date", BASE = "base", STEPS = "steps";

    private SharedPreferences prefs;
    private SensorManager sensorManager;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return today().equals(prefs.getString(DATE, null)) ? prefs.getInt(STEPS, 0) : 0;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int value = (int) event.values[0];
        String today = today();
        int base = value;
        int steps = 0;
        if (today.equals(prefs.getString(DATE, null))) {
            base = prefs.getInt(BASE, value);
            steps = prefs.getInt(STEPS, 0);
            if (value < base) {
                base = value - steps;
            }
            steps = value - base;
        }
        prefs.edit().putString(DATE, today).putInt(BASE, base).putInt(STEPS, steps).apply();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
