/*
 * Tracking entry that pairs the "ADSERVINGID" key with a serving id string.
 */
package com.zalnenor.android.min;

public final class AdServingIdEvent extends TrackingEntry {
    public AdServingIdEvent(String servingId) {
        super("ADSERVINGID", servingId);
    }
}
