/*
 * Tracking entry for "CONTENTPLAYHEAD" whose value is the given seconds formatted by
 * TimeUtils.formatTime.
 */
package com.zalnenor.android.min;

public final class ContentPlayheadEvent extends TrackingEntry {
    public ContentPlayheadEvent(int seconds) {
        super("CONTENTPLAYHEAD", TimeUtils.formatTime(seconds));
    }
}
