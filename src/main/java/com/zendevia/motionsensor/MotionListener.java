/*
 * Callback that receives rotation sensor events from a motion source.
 */
package com.zendevia.motionsensor;

import android.hardware.SensorEvent;

public interface MotionListener {
    void onRotate(SensorEvent event);
}
