// Stand-in for the Samsung card SDK event (com.samsung.android.sdk.spage.card.event); not served here.
package com.samsung.android.sdk.spage.card.event;

public class Event {
    private String eventName;
    private String eventType;

    public String getEventName() {
        return eventName;
    }

    public String getEventType() {
        return eventType;
    }
}
