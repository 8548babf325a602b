/*
 * Converts RawContentsItem to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed options list, hands the value to a non-null or nullable String
 * adapter, and skips keys it does not know. toJson writes type and then content.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RawContentsItemJsonAdapter(moshi: Moshi) : JsonAdapter<RawContentsItem>() {
    /**
     * selectName returns 0 for type, 1 for content, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "content")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RawContentsItem").append(')') }

    override fun fromJson(reader: JsonReader): RawContentsItem {
        var type: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type throws here, before the missing-property check runs.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                // Both an explicit null and an absent key leave content null. A repeated key
                // overwrites the earlier value.
                1 -> content = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type can still be null here only if its key never appeared. For example, {"content":"x"}
        // throws missingProperty.
        return RawContentsItem(
            type = type ?: throw Util.missingProperty("type", "type", reader),
                content = content)
    }

    override fun toJson(writer: JsonWriter, value: RawContentsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
