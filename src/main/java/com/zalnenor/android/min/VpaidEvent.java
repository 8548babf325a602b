/*
 * Parses one VPAID event from JSON with required type, handlesSelf and payload fields. A field
 * that is missing or of the wrong kind, or a type outside the six accepted names, becomes an
 * IllegalArgumentException.
 */
package com.zalnenor.android.min;

import app.render.Checks;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class VpaidEvent {

    public final String type;
    public final boolean handlesSelf;
    public final String payload;

    public VpaidEvent(JSONObject json) {
        try {
            type = json.getString("type");
            handlesSelf = json.getBoolean("handlesSelf");
            payload = json.getString("payload");
        } catch (JSONException ex) {
            // Wraps the checked JSONException so callers only have to handle
            // IllegalArgumentException.
            throw new IllegalArgumentException("invalid VPAID event JSON", ex);
        }
        // List.contains uses equals, so the type must match one of these names exactly, including
        // case.
        if (!Arrays.asList(new String[]{
                "AdInteraction",
                "AdUserAcceptInvitation",
                "AdUserMinimize",
                "AdUserClose",
                "AdLog",
                "AdClickThru"
        }).contains(type)) {
            throw new IllegalArgumentException(Checks.format("invalid VPAID event type ", type));
        }
    }
}
