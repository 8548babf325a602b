/*
 * Keeps per-request data for ad loads from creation to release. createRequest hands out a handle
 * with a fresh id and stores a pending record under it. The setters fill in the source, start
 * time, label and error on that record, and release removes it and passes it to the impression
 * reporter. Calls for a handle that is unknown or already released do nothing.
 */
package com.tappx.ad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RequestTracker2 implements RequestTracker {
    /**
     * Wrapped with Collections.synchronizedMap, so each single get, put or remove is atomic.
     */
    private final Map entries = Collections.synchronizedMap(new HashMap());
    private int nextId;
    private final ImpressionReporter reporter;
    private final Scheduler timer;

    /**
     * Ids start at 1 and rise by one per request; the method is synchronized so concurrent callers
     * never get the same id.
     */
    private synchronized int generateId() {
        nextId++;
        return nextId;
    }

    @Override
    public RequestHandle createRequest(AdLoadRequest request) {
        int id = generateId();
        RequestHandle handle = new RequestHandle(id);
        entries.put(handle, new PendingRequest2(id, request));
        return handle;
    }

    @Override
    public void setTimestamp(RequestHandle handle, long timestamp) {
        PendingRequest2 pending = (PendingRequest2) entries.get(handle);
        if (pending == null) {
            return;
        }
    }

    @Override
    public void setError(RequestHandle handle, String error) {
        PendingRequest2 pending = (PendingRequest2) entries.get(handle);
        if (pending == null) {
            return;
        }
        pending.error = error;
    }

    @Override
    public Scheduler getTimer() {
        return this.timer;
    }

    @Override
    public void setStartTime(RequestHandle handle, long startTime) {
        PendingRequest2 pending = (PendingRequest2) entries.get(handle);
        if (pending == null) {
            return;
        }
        pending.startTime = startTime;
    }

    @Override
    public void setLabel(RequestHandle handle, String label) {
        PendingRequest2 pending = (PendingRequest2) entries.get(handle);
        if (pending == null) {
            return;
        }
        pending.label = label;
    }

    /**
     * The source chooses the sample rate when the record is reported; a record left without one is
     * never reported.
     */
    @Override
    public void setSource(RequestHandle handle, AdPlacement assetPlacementId) {
        PendingRequest2 pending = (PendingRequest2) entries.get(handle);
        if (pending == null) {
            return;
        }
        pending.source = assetPlacementId;
    }

    @Override
    public void release(RequestHandle handle) {
        // The record is removed before reporting, so a handle is reported at most once even if
        // release is called twice.
        PendingRequest2 pending = (PendingRequest2) entries.remove(handle);
        if (pending == null) {
            return;
        }
        reporter.report(pending);
    }

    public RequestTracker2(Scheduler scheduler, ImpressionReporter impressionReporter) {
        timer = scheduler;
        reporter = impressionReporter;
    }
}
