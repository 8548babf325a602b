package com.velsalin.fireworkplayer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import kotlin.math.abs

/**
 * A singleton to hold/manage the [SensorManager] and [Sensor] of the device.
 * The [SensorEventListener] of this emits gravity or accelerometer events
 * whose x or y value is not below a small threshold.
 */
class FireworkSensorManager private constructor() : SensorEventListener {

    private var mSensorManager: SensorManager? = null
    private var mApplicationContext: Context? = null
    private var mSensorEventEmitter: FlowableEmitter<SensorEvent>? = null

    /**
     * Keeps the context only if none is held yet. It is read when the first subscriber starts the
     * sensors, and cleared on release.
     */
    @Synchronized
    fun getFlowable(context: Context): Flowable<SensorEvent> {
        if (mApplicationContext == null) {
            mApplicationContext = context
        }
        return sensorEventFlowable
    }

    /**
     *  Upstream event Flowable, shared between all subscribers.
     */
    private val sensorEventFlowable: Flowable<SensorEvent> =
            Flowable.create<SensorEvent>({ e ->
                mSensorEventEmitter = e
                // Runs when refCount drops to zero subscribers. It unregisters the listener and
                // drops the singleton, so the next getInstance builds a fresh one.
                e.setCancellable { releaseSensor() }
                initializeSensors(mApplicationContext)
            }, BackpressureStrategy.LATEST)
                    .share()
                    .publish()
                    .refCount()
                    .filter { Companion.apply(it) }

    /**
     * Verified the sensor has hardware support, then build the event listener
     */
    @Synchronized
    private fun initializeSensors(context: Context?) {
        // Registers only once until released. A null context leaves the sensors off.
        if (mSensorManager == null && context != null) {
            mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Prefers the gravity sensor with a 0.25 threshold and falls back to the raw
            // accelerometer with a wider 1.0 threshold. If neither exists, no listener is
            // registered and nothing is emitted.
            mSensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY)?.let {
                mSensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_FASTEST, SensorManager.SENSOR_DELAY_UI)
                IGNORE_GRAVITY_CAP = 0.25f
            } ?: run {
                mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                    mSensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_FASTEST, SensorManager.SENSOR_DELAY_UI)
                }
                IGNORE_GRAVITY_CAP = 1.0f
            }
        }
    }

    private fun releaseSensor() {
        mApplicationContext = null
        mInstance = null
        mSensorManager?.let {
            it.unregisterListener(this)
            mSensorManager = null
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent) {
        // Events arriving after the emitter is cancelled are dropped.
        if (!mSensorEventEmitter!!.isCancelled) {
            mSensorEventEmitter!!.onNext(event)
        }
    }

    companion object {
        // Instance of the sensor manager
        var mInstance: FireworkSensorManager? = null

        @Synchronized
        fun getInstance(): FireworkSensorManager {
            if (mInstance == null) {
                mInstance = FireworkSensorManager()
            }
            return mInstance!!
        }

        private var IGNORE_GRAVITY_CAP = 0.25f

        private val gravityValues = FloatArray(3)
        /**
         * Passes an event only when the x or y magnitude reaches IGNORE_GRAVITY_CAP. With cap
         * 0.25, x=0.1, y=0.3 passes, while x=0.1, y=0.2 is dropped. Other sensor types always
         * return false.
         */
        private fun apply(event: SensorEvent): Boolean {
            when (event.sensor.type) {
                Sensor.TYPE_GRAVITY -> {
                    gravityValues[0] = event.values[0]
                    gravityValues[1] = event.values[1]
                    gravityValues[2] = event.values[2]
                }
                Sensor.TYPE_ACCELEROMETER -> {
                    gravityValues[0] = event.values[0]
                    gravityValues[1] = event.values[1]
                    gravityValues[2] = event.values[2]
                }
                else -> return false
            }
            //avoiding when y and x-axis values are too small and due to that there will some errors in rotation changes and making a lot of changes in orientation
            return !(abs(gravityValues[0]) < IGNORE_GRAVITY_CAP && abs(gravityValues[1]) < IGNORE_GRAVITY_CAP)
        }
    }
}
