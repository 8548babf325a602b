/*
 * Converts DiscoverDeeplink to and from a JSON object with one required string key, and hands the
 * string value itself to an adapter obtained from Moshi. Reading stores the value for the matched
 * key in a local variable, skips unknown keys, and builds the object only after the closing brace.
 * A missing key or a JSON null therefore fails with an exception that names the property and the
 * reader's path.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoverDeeplinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverDeeplink>() {
    /**
     * selectName returns index 0 for the one known key and -1 for any other name, which the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upday")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "upday")

    override fun toString(): String {
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(").append("DiscoverDeeplink").append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): DiscoverDeeplink {
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key overwrites the earlier value, and an explicit null is
                // rejected rather than treated as absent.
                0 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "upday", "upday", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscoverDeeplink(
            upday = deeplink ?: throw Util.missingProperty("upday", "upday", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverDeeplink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upday")
        stringAdapter.toJson(writer, value.upday)
        writer.endObject()
    }
}
