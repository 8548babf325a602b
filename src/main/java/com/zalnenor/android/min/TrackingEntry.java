/*
 * Base for tracking targets that store a fixed URL and event name. Both getters are final, so a
 * subclass can add behaviour but cannot change what these return.
 */
package com.zalnenor.android.min;

public abstract class TrackingEntry implements TrackingTarget
{
    public final String url;
    public final String eventName;
    
    public TrackingEntry(final String url, final String eventName) {
        this.url = url;
        this.eventName = eventName;
    }
    
    @Override
    public final String getEventName() {
        return this.eventName;
    }
    
    @Override
    public final String getUrl() {
        return this.url;
    }
}
