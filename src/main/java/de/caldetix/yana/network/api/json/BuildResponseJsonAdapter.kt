/*
 * Reads and writes BuildResponse as a JSON object with the keys artifact and version, using one
 * shared String adapter for both. Each field is optional, so a missing or null key leaves it null.
 * Output always writes artifact before version.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BuildResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuildResponse>() {
    /**
     * Key order fixes the indices: 0 is artifact and 1 is version, matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artifact", "version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "artifact")

    /**
     * 35 = 21 prefix characters + 13 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("BuildResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BuildResponse {
        var artifact: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artifact = stringAdapter.fromJson(reader)
                1 -> version = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the unknown value lets the loop go on to read the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BuildResponse(
                artifact = artifact,
                version = version
        )
    }

    override fun toJson(writer: JsonWriter, response: BuildResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artifact")
        stringAdapter.toJson(writer, response.artifact)
        writer.name("version")
        stringAdapter.toJson(writer, response.version)
        writer.endObject()
    }
}
