/*
 * Reads and writes BlacklistSourceRequestItem as a JSON object with three required keys. Reading
 * collects each key into a nullable local and rejects explicit nulls as they arrive. It checks for
 * absent keys only after endObject, so the order of keys in the JSON does not matter. Writing
 * emits all three keys in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlacklistSourceRequestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlacklistSourceRequestItem>() {

    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "sourceName",
        "blacklisted")

    /**
     * One adapter serves both string keys, source and sourceName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "source")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "blacklisted")

    /**
     * 48 = 21 prefix characters + 26 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("BlacklistSourceRequestItem")
            append(')') }

    override fun fromJson(reader: JsonReader): BlacklistSourceRequestItem {
        var source: String? = null
        var sourceName: String? = null
        // Boxed and nullable, so a missing key can be told apart from false.
        var blacklisted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each branch throws on a null result; a repeated key keeps its last value.
                    source = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("source", "source", reader)
                    }
                1 -> {
                    sourceName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sourceName", "sourceName", reader)
                    }
                2 -> {
                    blacklisted = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("blacklisted", "blacklisted", reader)
                    }
                -1 -> {
                    // Keys outside the three options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order source, sourceName, blacklisted, so only the first
        // missing one is reported; with both sourceName and blacklisted absent, the error names
        // sourceName.
        return BlacklistSourceRequestItem(source = source ?: throw Util.missingProperty("source",
            "source", reader),
            sourceName = sourceName ?: throw Util.missingProperty("sourceName",
                "sourceName", reader),
            blacklisted = blacklisted ?: throw Util.missingProperty("blacklisted",
                "blacklisted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlacklistSourceRequestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("sourceName")
        stringAdapter.toJson(writer, value_.sourceName)
        writer.name("blacklisted")
        booleanAdapter.toJson(writer, value_.blacklisted)
        writer.endObject()
    }
}
