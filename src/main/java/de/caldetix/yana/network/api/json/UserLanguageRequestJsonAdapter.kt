/*
 * Reads and writes UserLanguageRequest as a JSON object with a single "uiLanguage" string, using a
 * name table and a string adapter built once from Moshi. Unknown keys are skipped on read. A null
 * or missing value throws, as does passing a null request to toJson.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This code is meant to be JSON Serializer and Deserializer
 * for the `UserLanguageRequest` object.
 */
class UserLanguageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserLanguageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uiLanguage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uiLanguage")

    override fun toString(): String {
        // 41 = 21 for the prefix + 19 for the class name + 1 for the parenthesis.
        val stringBuilder: StringBuilder = StringBuilder(41).
                append("GeneratedJsonAdapter(").
                append("UserLanguageRequest").
                append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): UserLanguageRequest? {
        reader.beginObject()
        var uiLanguage: String? = null
        while (reader.hasNext()) {
            val index: Int = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    uiLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uiLanguage", "uiLanguage", reader)
                }
            }
        }

        reader.endObject()

        // This comes after endObject, so a missing key is reported only once every name has been
        // read.
        return UserLanguageRequest(uiLanguage ?: throw Util.missingProperty("uiLanguage", "uiLanguage", reader))
    }

    override fun toJson(writer: JsonWriter, request: UserLanguageRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uiLanguage")
        stringAdapter.toJson(writer, request.uiLanguage)
        writer.endObject()
    }
}
