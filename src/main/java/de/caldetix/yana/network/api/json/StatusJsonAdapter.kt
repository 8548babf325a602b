/*
 * Converts JSON objects with optional "message" and "error" strings to and from Status. fromJson
 * reads keys by their index in the options table into locals and skips unknown keys. toJson always
 * writes both names in a fixed order. Nulls and absent keys are accepted and stay null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "error")

    /**
     * Shared by both fields; "message" only labels the property in errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "message")

    override fun toString(): String = StringBuilder(28)
            .append("GeneratedJsonAdapter(").append("Status").append(')').toString()

    override fun fromJson(reader: JsonReader): Status {
        var message: String? = null
        var error: String? = null
        reader.beginObject()
        // For a repeated key the last value wins; {"error":"a","error":"b"} gives error "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} yields Status(null, null) with no exception.
        return Status(
            message = message,
            error = error
        )
    }

    /**
     * A null Status is rejected, but its fields may be null.
     */
    override fun toJson(writer: JsonWriter, value: Status?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
