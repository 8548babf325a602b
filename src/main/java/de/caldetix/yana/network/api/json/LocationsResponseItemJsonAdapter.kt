/*
 * Reads and writes one location entry as a JSON object with an optional name and two required
 * float coordinates. fromJson collects values into local holders while keys arrive in any order
 * and skips unknown keys. It checks the coordinates only after the object is closed. toJson writes
 * all three keys in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationsResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsResponseItem>() {
    /**
     * selectName matches each key by its index in this list: 0 name, 1 latitude, 2 longitude, and
     * -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "latitude", "longitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

    private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun toString(): String {
        // Capacity 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the
        // closing parenthesis.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("LocationsResponseItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LocationsResponseItem {
        var name: String? = null
        var latitude: Float? = null
        var longitude: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> latitude = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing coordinate fails here, after endObject. For example, {"name":"x"} throws a
        // missing-property error for latitude. A repeated key keeps its last value.
        return LocationsResponseItem(
            name = name,
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, item: LocationsResponseItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, item.name)
        writer.name("latitude")
        floatAdapter.toJson(writer, item.latitude)
        writer.name("longitude")
        floatAdapter.toJson(writer, item.longitude)
        writer.endObject()
    }
}
