/*
 * Moshi adapter for LocalNewsRegionDataResponse, whose only key is regions. Both directions
 * delegate the list to an adapter that Moshi builds for List of LocalNewsRegionData. Because
 * regions is nullable, no bit mask or required-field check is used.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocalNewsRegionDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalNewsRegionDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("regions")
    /**
     * A parameterized type is needed so the element type survives erasure and each element is read
     * as LocalNewsRegionData.
     */
    private val nullableListOfLocalNewsRegionDataAdapter: JsonAdapter<List<LocalNewsRegionData>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LocalNewsRegionData::class.java
            ),
            emptySet(),
            "regions"
        )

    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(").append("LocalNewsRegionDataResponse").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): LocalNewsRegionDataResponse {
        // Stays null when the key is absent or explicitly null, and a repeated key keeps the last
        // value.
        var localRegions: List<LocalNewsRegionData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> localRegions = nullableListOfLocalNewsRegionDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LocalNewsRegionDataResponse(
            regions = localRegions
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalNewsRegionDataResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // The key is written even when regions is null.
        writer.name("regions")
        nullableListOfLocalNewsRegionDataAdapter.toJson(writer, value.regions)
        writer.endObject()
    }
}
