/*
 * Moshi adapter for GeolocationRegionsResponse. It walks the JSON object, sends the regions array
 * through a list adapter built from the Moshi instance, and skips every other key. A missing or
 * null regions value throws a Moshi exception, so the constructor never sees null. Serialising
 * writes a one-key object through the same list adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeolocationRegionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeolocationRegionsResponse>() {
    /**
     * selectName maps "regions" to 0 and anything else to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regions")
    private val listOfLocalNewsRegionDataAdapter: JsonAdapter<List<LocalNewsRegionData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocalNewsRegionData::class.java), emptySet(), "regions")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("GeolocationRegionsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GeolocationRegionsResponse {
        var regions: List<LocalNewsRegionData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null in JSON is rejected here. Duplicate keys overwrite the earlier list.
                    regions = listOfLocalNewsRegionDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)
                }
                -1 -> {
                    // Both the name and its whole value, nested arrays included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty. An empty array gives an empty list.
        return GeolocationRegionsResponse(
            regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeolocationRegionsResponse?) {
        // Nullable writes need this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regions")
        listOfLocalNewsRegionDataAdapter.toJson(writer, value.regions)
        writer.endObject()
    }
}
