/*
 * Crash message in the ISSUE group that adds optional debug info to the type, message and tags
 * data built by Message. The protected constructor lets subclasses such as LogMessage reuse the
 * debug-info handling under another message type.
 */
package com.norvavo.android.messages;

import com.norvavo.android.common.DebugInfo;
import com.norvavo.android.protocol.Protocol$MC$MessageGroup;
import com.norvavo.android.protocol.Protocol$MC$MessageType;

import org.json.JSONObject;

import static com.norvavo.android.protocol.JsonUtils.safePut;

public class CrashMessage extends Message {

    private DebugInfo debugInfo = null;


    public CrashMessage() {
        super(Protocol$MC$MessageType.CRASH);
    }

    protected CrashMessage(Protocol$MC$MessageType messageType) {
        super(messageType);
    }

    @Override
    public Protocol$MC$MessageGroup getGroup() {
        return Protocol$MC$MessageGroup.ISSUE;
    }

    public void setDebugInfo(DebugInfo debugInfo) {
        this.debugInfo = debugInfo;
    }

    @Override
    public JSONObject toDataJson() {
        JSONObject json = super.toDataJson();
        // The debug_info key is left out entirely when no debug info was set.
        if (debugInfo != null) {
            safePut(json, "debug_info", debugInfo.toJson());
        }
        return json;
    }
}
