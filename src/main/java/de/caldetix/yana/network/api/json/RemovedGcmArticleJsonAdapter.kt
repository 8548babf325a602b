/*
 * Converts RemovedGcmArticle to and from JSON. fromJson reads the id and pid keys, both optional
 * and nullable, and skips any other key. toJson writes id and then pid. Because nothing is
 * required, parsing never throws for a missing field.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RemovedGcmArticleJsonAdapter(moshi: Moshi) : JsonAdapter<RemovedGcmArticle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pid")

    /**
     * One nullable String adapter serves both id and pid, since the two fields share a type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("RemovedGcmArticle").append(')') }

    override fun fromJson(reader: JsonReader): RemovedGcmArticle {
        var id: String? = null
        var pid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites its earlier value. A JSON null stores null.
                1 -> pid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With neither key present, for example {}, this yields RemovedGcmArticle(null, null).
        return RemovedGcmArticle(
            id = id,
            pid = pid)
    }

    override fun toJson(writer: JsonWriter, value: RemovedGcmArticle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null fields are handed to the writer as null; whether the key then appears in the output
        // depends on the writer's null settings.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("pid")
        nullableStringAdapter.toJson(writer, value.pid)
        writer.endObject()
    }
}
