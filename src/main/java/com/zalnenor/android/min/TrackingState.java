/*
 * Pairs a fixed start time with a mutable HashMap of values that starts empty.
 */
package com.zalnenor.android.min;

import java.util.HashMap;

public final class TrackingState {
    public final long startTimeMillis;
    public final HashMap values;

    public TrackingState(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
        this.values = new HashMap<>();
    }
}
