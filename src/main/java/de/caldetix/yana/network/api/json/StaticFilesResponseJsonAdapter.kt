/*
 * Converts between JSON objects and StaticFilesResponse. It reads only the legal key and delegates
 * the array inside it to a list adapter that Moshi resolves for Element. Other keys are skipped.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StaticFilesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticFilesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("legal")

    private val listOfElementAdapter: JsonAdapter<List<StaticFilesResponse.Element>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StaticFilesResponse.Element::class.java), emptySet(), "legal")

    /**
     * The capacity of 41 equals the length of the result: 21 for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("StaticFilesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StaticFilesResponse {
        var legal: List<StaticFilesResponse.Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws; an empty array yields an empty list.
                0 -> legal = listOfElementAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("legal", "legal", reader)
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing legal key throws here, so every object built by this adapter has a list.
        return StaticFilesResponse(
            legal = legal ?: throw Util.missingProperty("legal", "legal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StaticFilesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legal")
        listOfElementAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }
}
