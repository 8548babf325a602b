/*
 * Reads and writes UserRegionResponse as a JSON object holding a regions string list, skipping
 * unknown names and failing when regions is missing or null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserRegionResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserRegionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regions")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "regions")

    override fun fromJson(reader: JsonReader): UserRegionResponse {
        var regions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the list adapter yields null, a JsonDataException naming regions is
                    // thrown.
                    regions = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("regions", "regions", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the regions name was never seen, the variable stays null and a missing-property error
        // is thrown; if the name is repeated, the last list is kept.
        return UserRegionResponse(
                regions = regions ?: throw Util.missingProperty("regions", "regions", reader))
    }

    /**
     * Writes regions even when the list is empty; a null value throws instead of being written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserRegionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("regions")
        listOfStringAdapter.toJson(writer, value.regions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserRegionResponse)"
}
