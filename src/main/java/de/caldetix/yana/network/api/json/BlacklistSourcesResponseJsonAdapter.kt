/*
 * Reads and writes BlacklistSourcesResponse as a JSON object whose sources key holds a list of
 * BlacklistSourceResponseItem. Unlike the request adapter, it accepts a missing or null list,
 * which simply stays null. Unknown keys are skipped.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BlacklistSourcesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlacklistSourcesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sources")

    private val sourcesAdapter: JsonAdapter<List<BlacklistSourceResponseItem>?> =
        moshi.adapter<List<BlacklistSourceResponseItem>?>(Types.newParameterizedType(List::class.java,
        BlacklistSourceResponseItem::class.java), emptySet(), "sources")

    /**
     * 46 = 21 prefix characters + 24 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("BlacklistSourcesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BlacklistSourcesResponse {
        var sources: List<BlacklistSourceResponseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"sources":null} and {} both yield a response
                // with null sources.
                0 -> sources = sourcesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlacklistSourcesResponse(
                sources = sources
        )
    }

    override fun toJson(writer: JsonWriter, response: BlacklistSourcesResponse?) {
        if (response == null) {
            // Only the wrapper must be non-null; a null sources list is still passed to the list
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sources")
        sourcesAdapter.toJson(writer, response.sources)
        writer.endObject()
    }
}
