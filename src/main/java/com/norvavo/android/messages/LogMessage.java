/*
 * Log entry sent in the LOG group under the DEBUG message type; it inherits CrashMessage's
 * optional debug info and adds a tag and a level.
 */
package com.norvavo.android.messages;

import com.norvavo.android.protocol.Protocol$MC$LogLevel;
import com.norvavo.android.protocol.Protocol$MC$MessageGroup;
import com.norvavo.android.protocol.Protocol$MC$MessageType;

import org.json.JSONObject;

import static com.norvavo.android.protocol.JsonUtils.safePut;

public class LogMessage extends CrashMessage {

    private String tag;
    private Protocol$MC$LogLevel level;

    public LogMessage() {
        super(Protocol$MC$MessageType.DEBUG);
    }

    @Override
    public Protocol$MC$MessageGroup getGroup() {
        return Protocol$MC$MessageGroup.LOG;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLevel(String level) {
        this.level = Protocol$MC$LogLevel.fromString(level);
    }

    @Override
    public JSONObject toDataJson() {

        JSONObject json = super.toDataJson();
        safePut(json, "tag", tag);
        // The level is written as its own level value, so setLevel has to be called before
        // toDataJson.
        safePut(json, "level", level.level);
        return json;
    }
}
