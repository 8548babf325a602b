/*
 * Converts ArticleTypeSelectionResponseElement to and from a JSON object with one optional
 * streamType key. Reading walks the object's keys, keeps streamType and skips every other key.
 * Writing names streamType and hands its value to the shared nullable string adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleTypeSelectionResponseElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleTypeSelectionResponseElement>() {

    /**
     * The position of streamType here is the 0 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streamType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "streamType")

    /**
     * 57 is the exact length: 21 prefix characters, 35 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("ArticleTypeSelectionResponseElement")
            append(')') }

    override fun fromJson(reader: JsonReader): ArticleTypeSelectionResponseElement {
        var streamType: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // A JSON null is accepted as is; if the key repeats, the last value wins.
                        streamType = nullableStringAdapter.fromJson(reader)
                        }
                    -1 -> {
                        // Unknown keys give -1, so both the name and its value must be skipped to
                        // keep the reader aligned.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
                // A missing key leaves streamType null rather than failing.
                return ArticleTypeSelectionResponseElement(
            streamType = streamType)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleTypeSelectionResponseElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streamType")
        nullableStringAdapter.toJson(writer, value_.streamType)
        writer.endObject()
    }
}
