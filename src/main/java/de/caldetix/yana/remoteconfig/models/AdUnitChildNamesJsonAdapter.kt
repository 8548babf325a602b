/*
 * Converts AdUnitChildNames to and from a JSON object whose only field, "names", maps strings to
 * strings. fromJson walks the object's fields, hands "names" to a nested map adapter and skips any
 * other field. The result is built only once the object is closed. toJson writes the same single
 * field back.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdUnitChildNamesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdUnitChildNames>() {
    private val options: JsonReader.Options = JsonReader.Options.of("names")
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "names")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AdUnitChildNames").append(')')
    }

    override fun fromJson(reader: JsonReader): AdUnitChildNames {
        var names: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "names", the only entry in options, and -1 for any other
            // field.
            when (reader.selectName(options)) {
                // An explicit JSON null for "names" throws here rather than leaving the field
                // unset.
                0 -> names = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("names", "names", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no default for names, so a JSON object without a "names" field throws instead
        // of returning an empty map.
        return AdUnitChildNames(
            names = names ?: throw Util.missingProperty("names", "names", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdUnitChildNames?) {
        // A null value is rejected; callers that need null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("names")
        mapOfStringStringAdapter.toJson(writer, value_.names)
        writer.endObject()
    }
}
