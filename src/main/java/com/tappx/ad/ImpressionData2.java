/*
 * Mutable holder for impression settings: URL, label, status, timestamp, duration and a parameter
 * map. ImpressionReporter reads the map as per-source sample rates.
 */
package com.tappx.ad;

import java.util.HashMap;
import java.util.Map;

public class ImpressionData2 {
    private long duration;
    private String label;
    /**
     * Starts empty and getParams returns it live, so callers fill it in place. It is raw-typed, so
     * readers cast its entries.
     */
    private Map params = new HashMap();
    private int status;
    private long timestamp;
    private String url;

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public Map getParams() {
        return params;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }
}
