package com.norvavo.android.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.norvavo.android.config.Configuration;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.log.LibLog;
import com.norvavo.android.protocol.model.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Detects shakes from accelerometer samples and notifies the registered listeners. It listens only
 * while enabled and allowed by configuration and bootstrap permission.
 */
public class ShakeDetector {
    public interface OnDeviceShakenListener {

        /** Called when shake is detected */
        boolean onDeviceShaken();
    }

    /** Ticker for last detected strong movement */
    private long mLastForce;
    private long mLastShake;
    private long mLastTime;

    /**
     * The first sample is compared with these values and a zero mLastTime. The huge dt makes its
     * speed near zero, so it never counts as a shake.
     */
    private float mLastX = -1.0f;
    private float mLastY = -1.0f;
    private float mLastZ = -1.0f;

    private int mShakeCount = 0;

    /** If <code>true</code> shake detection is active */
    boolean enabled = false;

    /**
     * While true, setEnabled leaves the state unchanged.
     */
    boolean lock = false;

    /** If <code>true</code> the sensor listener is registered with the sensor manager */
    private boolean listening = false;

    List<OnDeviceShakenListener> deviceShakenListeners = Collections
            .synchronizedList(new ArrayList<OnDeviceShakenListener>());

    final private DeviceShakenListener deviceShakenListener;
    private Configuration configuration;
    private SensorManager sensorManager;

    public ShakeDetector(SensorManager sensorManager, final Configuration configuration) {
        this.configuration = configuration;
        this.sensorManager = sensorManager;
        this.deviceShakenListener = new DeviceShakenListener();
        // The internal listener is added at construction, so it is always first in the list.
        addOnDeviceShakenListener(deviceShakenListener);
    }

    @Override
    protected void finalize() {
        disable();
        try {
            super.finalize();
        } catch (Throwable e) {
            // ignored
        }
    }

    public void addOnDeviceShakenListener(OnDeviceShakenListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener must not be null");
        }
        // Uses the same class-wide lock as dispatch, so adding waits for a running dispatch. The
        // lock is shared by all instances.
        synchronized (ShakeDetector.class) {
            deviceShakenListeners.add(listener);
        }
    }

    final SensorEventListener sensorListener = new SensorEventListener() {

        /** Minimal scaled speed to consider a movement a shake */
        private static final int SHAKE_THRESHOLD = 2000;

        /** Necessary count for shakes in 500 ms to consider it a real shake and not accidental move */
        private static final int FORCE_THRESHOLD = 1;

        /** Minimal delay between two consecutive events */
        private static final int UPDATE_TIME_FRAME = 150;

        /** Necessary delay between consecutive shakes */
        private static final int SHAKE_TIMEOUT = 1000;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x;
            float y;
            float z;

            x = event.values[0];
            y = event.values[1];
            z = event.values[2];

            long now = System.currentTimeMillis();

            // With no strong movement in the last 500 ms, earlier counts are forgotten.
            if ((now - mLastForce) > 500 /* ms */) {
                // mores than 500ms since this shake, reset the shakeCount
                mShakeCount = 0;
            }
            long dt = now - mLastTime;
            // if it has been less than UPDATE_TIME_FRAME ms - the event is too
            // close
            // (and bulks up the log for no reason)
            if (dt > UPDATE_TIME_FRAME) {
                // differential travel in x,y,z since last sample
                float diffx = x - mLastX;
                float diffy = y - mLastY;
                float diffz = z - mLastZ;
                // travel speed in 3 space
                float speed = Math.abs(diffx + diffy + diffz) / (dt);

                // The axis changes are summed before abs, so opposite changes cancel. Example: a
                // summed change of 3 over 200 ms gives 150. The sum must exceed 40 over 200 ms to
                // pass 2000.
                speed *= 10000; // enhance to a decent scale

                // this time we had a 'real' shake
                if (speed > SHAKE_THRESHOLD) {
                    // if enough movements were counted, AND
                    // if this movement was long enough after the last shake
                    // then call this our shake
                    if (++mShakeCount >= FORCE_THRESHOLD
                            && (now - mLastShake) > SHAKE_TIMEOUT) {
                        // With FORCE_THRESHOLD at 1, any fast sample qualifies. Samples within
                        // 1000 ms of the last shake are counted but not dispatched.
                        mLastShake = now;
                        mShakeCount = 0;

                        dispatchDeviceShaken();
                    }

                    // Updated on every fast sample, even suppressed ones, which keeps the 500 ms
                    // window open.
                    mLastForce = now;
                }
                // Samples within 150 ms of the last accepted one are dropped without updating
                // these values.
                mLastTime = now;
                mLastX = x;
                mLastY = y;
                mLastZ = z;
            }
        }

        void dispatchDeviceShaken() {
            synchronized (ShakeDetector.class) {
                // No listeners are called while a recording session runs. Their return values are
                // ignored.
                if (DaggerInjector.get().getRecordingSession().isRunning()) {
                    return;
                }
                for (OnDeviceShakenListener listener : deviceShakenListeners) {
                    listener.onDeviceShaken();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // nothing to do here
        }
    };

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    void setEnabled(boolean enabled) {
        Permission permission = DaggerInjector.get().getBootstrapPermission();
        // This also blocks disabling, so a detector already listening keeps listening if
        // configuration or permission later forbids shaking.
        if (!configuration.reportOnShakeEnabled || !permission.canShake()) {
            return;
        }

        if (lock) {
            return;
        }
        this.enabled = enabled;
        LibLog.dbg("Is shake detector enabled? " + enabled);

        if (enabled) {
            this.resume();
        } else {
            this.pause();
        }
    }

    /** Pauses device shaken detection by unregistering from sensor manager */
    public void pause() {
        // Unregisters only what was registered, so repeated pauses are harmless.
        if (this.listening) {
            this.sensorManager.unregisterListener(sensorListener);
            this.listening = false;
        }
    }

    /** Resumes shake detection by listening to shake events */
    public void resume() {
        // Both guards make resume a no-op unless enabled, and they prevent registering the
        // listener twice.
        if (!this.enabled) {
            return;
        }
        if (this.listening) {
            return;
        }
        Sensor sensor = this.sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.sensorManager.registerListener(this.sensorListener, sensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        this.listening = true;
    }
}
