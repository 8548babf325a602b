/*
 * Moshi adapter for GoogleUrlShortenerResponse. A single nullable String adapter serves all three
 * fields, kind, id and longUrl, in both directions. Missing keys or JSON nulls simply leave fields
 * null, and unknown keys are skipped. toJson writes the three names in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleUrlShortenerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleUrlShortenerResponse>() {
    /**
     * The when in fromJson depends on this order, with kind as 0, id as 1 and longUrl as 2.
     * Reordering the names here means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "id", "longUrl")
    /**
     * This adapter is shared by all three fields. The name "kind" only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("GoogleUrlShortenerResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GoogleUrlShortenerResponse {
        var kind: String? = null
        var id: String? = null
        var longUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kind = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> longUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // The unknown name and its value are both consumed, so the loop moves on to
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields become null, so an empty object yields three nulls.
        return GoogleUrlShortenerResponse(
            kind = kind,
            id = id,
            longUrl = longUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: GoogleUrlShortenerResponse?) {
        // Use nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        nullableStringAdapter.toJson(writer, value.kind)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("longUrl")
        nullableStringAdapter.toJson(writer, value.longUrl)
        writer.endObject()
    }
}
