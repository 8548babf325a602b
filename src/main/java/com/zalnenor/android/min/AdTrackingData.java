/*
 * Holds mutable data for a tracking report. Events are grouped by EventType, alongside several
 * untyped lists, a clock and plain fields such as title, slot id, timestamp and error message. The
 * constructor creates every collection empty and sets enabled to true. The string fields and the
 * timestamp start at Java defaults until set.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds info a tracking report can consist of.
 */
public final class AdTrackingData {

    public final HashMap<EventType, Collection<TrackingEvent>> eventsByType;
    public final Clock clock;
    public final ArrayList pendingEvents;
    public final ArrayList macros;
    public final ArrayList warnings;
    public final ArrayList completedEvents;

    public String title;
    public String contentUrl;
    public String slotId;
    public String adTagUrl;

    public long timestampMillis;
    public String errorMessage;

    public boolean enabled;

    /**
     * The list for a type is created on first use and then appended to, so events keep insertion
     * order within a type and duplicates are kept.
     */
    public void addEvent(EventType eventType, String name, String message) {
        Collection<TrackingEvent> events = eventsByType.get(eventType);
        if (events == null) {
            events = new ArrayList<>();
            eventsByType.put(eventType, events);
        }

        events.add(new TrackingEvent(eventType, name, message));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AdTrackingData(Clock clock) {
        this.clock = clock;
        this.eventsByType = new HashMap<>();
        this.pendingEvents = new ArrayList<>();
        this.completedEvents = new ArrayList<>();
        this.errorMessage = null;
        this.enabled = true;
        this.macros = new ArrayList<>();
        this.warnings = new ArrayList<>();
    }
}
