/*
 * Reads and writes the top-level locations object, whose only known key holds a list of location
 * entries. The list is handled by an adapter Moshi builds for List<LocationsResponseItem>, so each
 * element is read by whatever adapter it supplies for LocationsResponseItem. Unknown keys are
 * skipped.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locations")

    private val nullableListOfLocationsResponseItemAdapter: JsonAdapter<List<LocationsResponseItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          LocationsResponseItem::class.java), emptySet(), "locations")

    override fun toString(): String {
        // Capacity 39 = 21 prefix characters + 17 for the type name + 1 closing parenthesis.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("LocationsResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LocationsResponse {
        // Stays null when the key is absent or its value is JSON null. An empty object therefore
        // yields LocationsResponse(locations = null) with no error.
        var locations: List<LocationsResponseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locations = nullableListOfLocationsResponseItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocationsResponse(
            locations = locations
        )
    }

    override fun toJson(writer: JsonWriter, response: LocationsResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        nullableListOfLocationsResponseItemAdapter.toJson(writer, response.locations)
        writer.endObject()
    }
}
