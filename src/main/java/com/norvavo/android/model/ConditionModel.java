/*
 * Stores condition data as a JSON object, set directly or parsed from text. Its weight comes from
 * the length of the serialized JSON rather than a fixed Type weight.
 */
package com.norvavo.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ConditionModel extends BaseModel {


    private JSONObject data;

    public String getDataStr() {
        return data.toString();
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setData(String data) {
        try {
            this.data = new JSONObject(data);
        } catch (JSONException e) {
            // Unparseable text becomes an empty object instead of raising an error.
            this.data = new JSONObject();
        }
    }

    @Override
    public Type getModelType() {
        return Type.CONDITION;
    }

    @Override
    public long getWeight() {
        return fromLenToUnits(data.toString().length());
    }
}
