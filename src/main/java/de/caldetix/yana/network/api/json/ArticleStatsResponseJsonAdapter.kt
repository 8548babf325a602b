/*
 * Reads and writes ArticleStatsResponse as a JSON object with the keys id, likes and shares
 * through Moshi's streaming API. fromJson fills nullable locals as the keys arrive. It builds the
 * result only when all three are present and non-null. toJson writes them back in the same order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated adapter for [ArticleStatsResponse]
 */
class ArticleStatsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleStatsResponse>() {

    private val options = JsonReader.Options.of("id", "likes", "shares")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Shared by likes and shares. A JSON number that does not fit an Int fails inside this
     * adapter.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "likes")

    override fun toString(): String {
        // 42 is 21 for the prefix, 20 for the class name and 1 for the closing parenthesis.
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(")
            .append("ArticleStatsResponse")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ArticleStatsResponse {

        reader.beginObject()
        var id: String? = null
        var likes: Int? = null
        var shares: Int? = null

        // Unknown keys are skipped in the -1 branch, and a repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // A JSON null for likes or shares throws here, since the Kotlin fields are
                // non-null Int.
                1 -> likes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likes", "likes",
                    reader)
                2 -> shares = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shares", "shares",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty, so {"id":"a","likes":3} fails on shares.
        return ArticleStatsResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            likes = likes ?: throw Util.missingProperty("likes", "likes", reader),
            shares = shares ?: throw Util.missingProperty("shares", "shares", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ArticleStatsResponse?) {
        // Null input is rejected. Wrap the adapter with nullSafe() to write JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("likes")
        intAdapter.toJson(writer, response.likes)
        writer.name("shares")
        intAdapter.toJson(writer, response.shares)
        writer.endObject()
    }
}
