/*
 * Shared base for typed messages: holds a message type, free text and a tag list, and builds the
 * data object with them that subclasses extend with their own keys.
 */
package com.norvavo.android.messages;

import com.norvavo.android.protocol.Protocol$MC$MessageType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import static com.norvavo.android.protocol.JsonUtils.safePut;

public abstract class Message extends BaseMessage {

    protected Protocol$MC$MessageType type;
    protected String message;
    protected List<String> tags = new ArrayList<>(2);

    public Message(Protocol$MC$MessageType type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Appends every given tag to the existing list rather than replacing it, so repeated calls
     * accumulate.
     */
    public void addTag(List<String> tags) {
        this.tags.addAll(tags);
    }

    @Override
    public JSONObject toDataJson() {

        JSONObject json = new JSONObject();
        safePut(json, "type", type.toString());
        safePut(json, "message", message);
        safePut(json, "tags", tags);
        return json;
    }
}
