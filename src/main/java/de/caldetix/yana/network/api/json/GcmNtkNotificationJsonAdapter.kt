/*
 * Converts between a JSON object with a single language key and GcmNtkNotification, keeping null
 * results from a plain string adapter. It tracks no mask and always calls the primary constructor,
 * because the only property accepts null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GcmNtkNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<GcmNtkNotification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "language")

    override fun fromJson(reader: JsonReader): GcmNtkNotification {
        // Stays null when the key is absent, so a missing key and an explicit JSON null give the
        // same result.
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GcmNtkNotification(
            language = language)
    }

    override fun toJson(writer: JsonWriter, notification: GcmNtkNotification?) {
        if (notification == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written; for a null language Moshi's JsonWriter drops the pair unless
        // serializeNulls is enabled.
        writer.name("language")
        nullableStringAdapter.toJson(writer, notification.language)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is the exact result length: the 21-character prefix, the 18-character class name and
        // one parenthesis.
        return buildString(capacity = 40) {
            append("GeneratedJsonAdapter(")
            append("GcmNtkNotification")
            append(')')
        }
    }
}
