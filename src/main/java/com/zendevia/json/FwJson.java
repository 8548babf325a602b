/*
 * Converts objects to JSON and back, and can be extended with added Deserializer instances.
 */
package com.zendevia.json;

import org.json.JSONException;

public interface FwJson {

    void addDeserializer(Deserializer deserializer);

    String toJson(Object any) throws ClassNotFoundException, IllegalAccessException, JSONException;

    <T> T fromJson(String stringJson, Class<T> type);
}
