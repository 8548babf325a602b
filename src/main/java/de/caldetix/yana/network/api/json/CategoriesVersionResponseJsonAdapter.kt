/*
 * Reads and writes CategoriesVersionResponse as a JSON object with a single optional version key,
 * decoding its value with a String adapter from Moshi. Unknown keys are skipped, and a missing or
 * null version yields null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoriesVersionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesVersionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "version")

    /**
     * 47 = 21 prefix characters + 25 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("CategoriesVersionResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CategoriesVersionResponse {
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated version key overwrites the earlier value, so the last one wins.
                0 -> version = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoriesVersionResponse(
                version = version
        )
    }

    override fun toJson(writer: JsonWriter, response: CategoriesVersionResponse?) {
        if (response == null) {
            // A null response throws rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, response.version)
        writer.endObject()
    }
}
