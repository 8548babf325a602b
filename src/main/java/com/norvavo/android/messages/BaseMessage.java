/*
 * Base for outgoing protocol messages: stamps each message with the current time when it is built
 * and serializes it as an envelope of group, timestamp and a data object that each subclass
 * builds.
 */
package com.norvavo.android.messages;

import com.norvavo.android.protocol.JsonModel;
import com.norvavo.android.protocol.Protocol$MC$MessageGroup;
import com.norvavo.android.util.Common;

import org.json.JSONObject;

import static com.norvavo.android.protocol.JsonUtils.safePut;

public abstract class BaseMessage implements JsonModel {

    private long timestamp;

    public abstract Protocol$MC$MessageGroup getGroup();

    public BaseMessage() {
        timestamp = Common.getCurrentTimestamp();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // Each subclass picks the group, and the envelope carries that group's group value.
        safePut(json, "group", getGroup().group);
        safePut(json, "timestamp", timestamp);
        safePut(json, "data", toDataJson());
        return json;
    }

    public abstract JSONObject toDataJson();
}
