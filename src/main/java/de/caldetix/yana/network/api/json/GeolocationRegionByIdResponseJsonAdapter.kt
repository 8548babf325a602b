/*
 * Converts GeolocationRegionByIdResponse to and from JSON for Moshi, which finds it by this name
 * because the data class carries @JsonClass(generateAdapter = true). fromJson reads an object key
 * by key and hands the regions array to a list adapter taken from the Moshi instance. An absent or
 * null regions value ends the parse with an exception. toJson writes the one key back through the
 * same list adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeolocationRegionByIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeolocationRegionByIdResponse>() {
    /**
     * selectName returns 0 for the name "regions" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("regions")
    /**
     * Parsing of each element is left to whatever adapter Moshi supplies for
     * GeolocationRegionById; the "regions" argument only labels errors.
     */
    private val listOfGeolocationRegionByIdAdapter: JsonAdapter<List<GeolocationRegionById>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GeolocationRegionById::class.java), emptySet(), "regions")

    /**
     * A capacity of 51 is the exact output length: 21 characters of prefix, 29 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("GeolocationRegionByIdResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GeolocationRegionByIdResponse {
        var regions: List<GeolocationRegionById>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of storing null. If the key appears
                    // twice, the later value wins.
                    regions = listOfGeolocationRegionByIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regions", "regions", reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, regions is still null and missingProperty throws. An empty
        // array passes and yields an empty list.
        return GeolocationRegionByIdResponse(
            regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeolocationRegionByIdResponse?) {
        // Writing a null value needs the adapter wrapped with nullSafe(), which emits JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regions")
        listOfGeolocationRegionByIdAdapter.toJson(writer, value.regions)
        writer.endObject()
    }
}
