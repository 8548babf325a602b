/*
 * Converts a NoteType to and from JSON, where both id and localizedName must be present and
 * non-null. Reading collects the two strings in local variables, skips unknown keys, and builds
 * the NoteType only after the whole object is consumed. Writing emits both keys in a fixed order
 * through the single string adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Teaser.NoteType].
 */
class Teaser_NoteTypeJsonAdapter(moshi: Moshi) : JsonAdapter<Teaser.NoteType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "localizedName")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Teaser.NoteType").append(')')
    }

    override fun fromJson(reader: JsonReader): Teaser.NoteType {
        reader.beginObject()
        var id: String? = null
        var localizedName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with the key name and reader path, instead of
                // counting as missing.
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    localizedName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("localizedName", "localizedName", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so the reader has consumed the full object
        // before the error is thrown.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (localizedName == null) {
            throw Util.missingProperty("localizedName", "localizedName", reader)
        }
        return Teaser.NoteType(id, localizedName)
    }

    /**
     * A null value is refused rather than written as JSON null; callers must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Teaser.NoteType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("localizedName")
        stringAdapter.toJson(writer, value.localizedName)
        writer.endObject()
    }
}
