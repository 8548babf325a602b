/*
 * Converts one JSON object with "language" and "url" strings to and from a
 * StaticFilesResponse.Element using Moshi. fromJson walks the object's keys, matches each name
 * against the options table and hands each value to one shared String adapter. toJson writes both
 * fields in a fixed order through that same adapter. Both fields are required, so a null or absent
 * value ends parsing with an exception.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StaticFilesResponse_ElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticFilesResponse.Element>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "url")

    /**
     * One adapter serves both fields; "language" only labels the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "language")

    override fun toString(): String = StringBuilder(49)
            .append("GeneratedJsonAdapter(").append("StaticFilesResponse.Element").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): StaticFilesResponse.Element {
        var language: String? = null
        var url: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null comes back from the adapter as null, and that null is turned into a
                // thrown exception naming the field and the reader's path.
                0 -> language = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("language", "language", reader)
                1 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction fails with a
        // missing-property exception; for example, {"url":"x"} fails on language.
        return StaticFilesResponse.Element(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StaticFilesResponse.Element?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
