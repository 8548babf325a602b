/*
 * Adds JSONObject lookups that return null instead of fallback values, and an iterator over a
 * JSONArray's elements cast to JSONObject.
 */
package com.zendevia.utility.json

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getStringOrNull(name: String): String? {
    // A stored string equal to NULL also gives null, just as a missing key does.
    return optString(name, NULL).takeIf { it != NULL }
}

fun JSONObject.getDoubleOrNull(name: String): Double? {
    return optDouble(name, Double.NaN).takeIf { !it.isNaN() }
}

const val NULL = "null"

fun JSONArray.iterator(): Iterator<JSONObject> =
    (0 until this.length()).asSequence()
        .map(this::get)
        .map { it as JSONObject }
        .iterator()
