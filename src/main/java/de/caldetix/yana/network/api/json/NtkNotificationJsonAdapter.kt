/*
 * Converts a notification payload with one required language string to and from a JSON object.
 * Reading tolerates unknown keys and any key order but rejects a missing or null language. Writing
 * needs a non-null value and emits exactly one key.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NtkNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<NtkNotification>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "language")

    override fun toString(): String {
        // Capacity 37 = 21 prefix characters + 15 for the type name + 1 closing parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("NtkNotification").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): NtkNotification {
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If language repeats, each match overwrites the previous value, so the last one
                // wins.
                0 -> language = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("language", "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-property check, so the whole object is consumed first.
        // An input of {} therefore fails only here, with an error naming language.
        reader.endObject()
        return NtkNotification(
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, notification: NtkNotification?) {
        if (notification == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, notification.language)
        writer.endObject()
    }
}
