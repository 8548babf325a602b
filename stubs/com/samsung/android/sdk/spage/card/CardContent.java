// Stand-in for the Samsung card SDK card content (com.samsung.android.sdk.spage.card); not served here. Holds what the app puts.
package com.samsung.android.sdk.spage.card;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps put values in a map; put with an id stores under key and id concatenated.
 */
public class CardContent {
    private final int id;
    private final Map<String, Object> fields = new HashMap<>();
    private String extraState;
    private long duration;
    private String templateId;

    public CardContent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void put(String key, Object data) {
        fields.put(key, data);
    }

    public void put(String key, int id, Object data) {
        fields.put(key + id, data);
    }

    public String getExtraState() {
        return extraState;
    }

    public void setExtraState(String extraState) {
        this.extraState = extraState;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTemplateIdForMultiTemplate(String templateId) {
        this.templateId = templateId;
    }
}
