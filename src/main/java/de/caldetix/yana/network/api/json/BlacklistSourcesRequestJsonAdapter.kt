/*
 * Reads and writes BlacklistSourcesRequest as a JSON object with one key, sources. The list itself
 * is handled by a Moshi list adapter, and this adapter requires the list to be present and
 * non-null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlacklistSourcesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlacklistSourcesRequest>() {
    /**
     * selectName returns the matched index here, which is 0 for sources, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sources")

    private val sourcesAdapter: JsonAdapter<List<BlacklistSourceRequestItem>> =
        moshi.adapter<List<BlacklistSourceRequestItem>>(Types.newParameterizedType(List::class.java,
        BlacklistSourceRequestItem::class.java), emptySet(), "sources")

    /**
     * Capacity 45 fits the result exactly: 21 prefix characters, 23 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("BlacklistSourcesRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BlacklistSourcesRequest {
        var sources: List<BlacklistSourceRequestItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, while a missing key fails after the loop. If
                    // the key repeats, the last list is kept.
                    sources = sourcesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sources",
                            "sources", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlacklistSourcesRequest(
                sources = sources ?: throw Util.missingProperty("sources", "sources", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: BlacklistSourcesRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sources")
        sourcesAdapter.toJson(writer, request.sources)
        writer.endObject()
    }
}
