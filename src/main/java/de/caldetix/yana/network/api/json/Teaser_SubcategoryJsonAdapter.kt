/*
 * Converts a Subcategory, an object whose only required property is a non-null string id, to and
 * from JSON; unknown keys are skipped on read and only id is written.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Teaser.Subcategory].
 */
class Teaser_SubcategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<Teaser.Subcategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Capacity 40 matches the output: 21 prefix characters, 18 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Teaser.Subcategory").append(')')
    }

    override fun fromJson(reader: JsonReader): Teaser.Subcategory {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue then discards its whole value,
                    // including nested objects or arrays, which keeps the reader aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, as in {} or {"name":"x"}, ends here with a missing-property error.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return Teaser.Subcategory(id)
    }

    override fun toJson(writer: JsonWriter, value: Teaser.Subcategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
