/*
 * Reads and writes RecommendationsResponse JSON, whose only field is an articles array. Each
 * element is parsed by whatever adapter Moshi resolves for ContentPlatformArticle. Unknown keys
 * are skipped, so extra fields in a response do not break parsing.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecommendationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("articles")

    /**
     * The adapter is looked up for the parameterized type List<ContentPlatformArticle>, so the
     * element parsing is delegated rather than done in this class.
     */
    private val listOfContentPlatformArticleAdapter: JsonAdapter<List<ContentPlatformArticle>> = moshi.adapter<List<ContentPlatformArticle>>(Types.newParameterizedType(List::class.java,
            ContentPlatformArticle::class.java), emptySet(), "articles")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RecommendationsResponse").append(')') }

    override fun fromJson(reader: JsonReader): RecommendationsResponse {
        var articles: List<ContentPlatformArticle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for articles throws at once. An empty array is accepted and
                // yields an empty list.
                0 -> articles = listOfContentPlatformArticleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("articles", "articles", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops an unknown key together with its whole
                    // value, including any nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing articles key throws, so every response returned from here holds a non-null
        // list.
        return RecommendationsResponse(
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader))
    }

    override fun toJson(writer: JsonWriter, value: RecommendationsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        listOfContentPlatformArticleAdapter.toJson(writer, value.articles)
        writer.endObject()
    }
}
