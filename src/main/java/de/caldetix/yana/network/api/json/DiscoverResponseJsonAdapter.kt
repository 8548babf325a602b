/*
 * Converts DiscoverResponse to and from a JSON object whose single required key holds an array of
 * DiscoverData. A Moshi adapter for the parameterized list type decodes and encodes the array
 * elements. Reading collects the value in a local variable, skips unknown keys, and checks that
 * the key was present only after the whole object has been consumed. A null value or a missing key
 * raises an exception that names the property and the reader's path.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DiscoverResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoverResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discover")

    /**
     * The type is built as a parameterized List so Moshi resolves an adapter for DiscoverData
     * elements instead of raw values.
     */
    private val listOfDiscoverDataAdapter: JsonAdapter<List<DiscoverData>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DiscoverData::class.java),
            emptySet(), "discover"
        )

    override fun toString(): String {
        return StringBuilder(38).run {
            append("GeneratedJsonAdapter(").append("DiscoverResponse").append(')')
            toString()
        }
    }

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): DiscoverResponse {
        var discover: List<DiscoverData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted. Only an explicit null fails here, and a repeated key
                // replaces the earlier list.
                0 -> discover = listOfDiscoverDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "discover", "discover", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence check, so an object without the key is fully read
        // before missingProperty throws.
        reader.endObject()
        return DiscoverResponse(
            discover = discover ?: throw Util.missingProperty("discover", "discover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscoverResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discover")
        listOfDiscoverDataAdapter.toJson(writer, value.discover)
        writer.endObject()
    }
}
