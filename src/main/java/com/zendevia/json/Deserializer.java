/*
 * A plug-in for FwJson: canDeserialize selects the handler by target type, and deserialize builds
 * the value from JSON.
 */
package com.zendevia.json;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public interface Deserializer {

    boolean canDeserialize(Type type);

    void setFwJson(FwJson fwJson);

    Object deserialize(Type type, String stringJson, JSONObject containerJson) throws ClassNotFoundException, JSONException;

}
