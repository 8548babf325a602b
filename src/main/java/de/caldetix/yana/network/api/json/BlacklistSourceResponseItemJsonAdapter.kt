/*
 * Converts BlacklistSourceResponseItem to and from JSON with two optional string keys, source and
 * sourceName. Unlike the request item adapter, reading does not fail on a null or missing key,
 * because absent keys simply stay null. Both fields share one nullable string adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlacklistSourceResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlacklistSourceResponseItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("source", "sourceName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "source")

    /**
     * 49 = 21 prefix characters + 27 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("BlacklistSourceResponseItem")
            append(')') }

    override fun fromJson(reader: JsonReader): BlacklistSourceResponseItem {
        var source: String? = null
        var sourceName: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A null value and a missing key both yield null; a repeated key keeps its
                        // last value.
                        source = nullableStringAdapter.fromJson(reader)
                        }
                    1 -> {
                        sourceName = nullableStringAdapter.fromJson(reader)
                        }
                    -1 -> {
                        // Unknown keys are skipped along with their values.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
                return BlacklistSourceResponseItem(
            source = source,
            sourceName = sourceName)
    }

    override fun toJson(writer: JsonWriter, value_: BlacklistSourceResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.name("sourceName")
        // Null fields are still passed to the string adapter, and whether the key is then written
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.sourceName)
        writer.endObject()
    }
}
