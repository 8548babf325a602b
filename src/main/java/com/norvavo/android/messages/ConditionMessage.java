/*
 * Wraps a caller-built JSON object as a message in the CONDITION group; that same object is
 * returned as the data payload, with no keys of its own added.
 */
package com.norvavo.android.messages;

import com.norvavo.android.protocol.Protocol$MC$MessageGroup;

import org.json.JSONObject;

public class ConditionMessage extends BaseMessage {

    private JSONObject conditionJson;

    @Override
    public Protocol$MC$MessageGroup getGroup() {
        return Protocol$MC$MessageGroup.CONDITION;
    }

    public ConditionMessage(JSONObject conditionJson) {
        this.conditionJson = conditionJson;
    }

    @Override
    public JSONObject toDataJson() {
        return conditionJson;
    }
}
