/*
 * Reads and writes ArticleIdRequest as a JSON object with one articleId string field. Both
 * directions pass the value through a single string adapter taken from Moshi at construction.
 * Reading matches field names against a prebuilt options table, skips anything else, and requires
 * articleId to be present and non-null.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleIdRequest>() {
    /**
     * The position of articleId in this table is the 0 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "articleId")

    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(38)
        stringBuilder.append("GeneratedJsonAdapter(").append("ArticleIdRequest").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): ArticleIdRequest {
        @Suppress("UNUSED_VARIABLE")
        var articleId: String

        reader.beginObject()
        var articleId0: String? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                articleId0 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId", "articleId",
                    reader)
            }
        }
        reader.endObject()
        // A repeated articleId keeps the last value read; an absent one throws here, while an
        // explicit JSON null already threw when it was read.
        articleId = articleId0 ?: throw Util.missingProperty("articleId", "articleId", reader)
        return ArticleIdRequest(articleId = articleId)
    }

    override fun toJson(writer: JsonWriter, value: ArticleIdRequest?) {
        // Null is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleId")
        this.stringAdapter.toJson(writer, value.articleId)
        writer.endObject()
    }
}
