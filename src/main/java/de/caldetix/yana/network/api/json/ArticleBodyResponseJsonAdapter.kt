/*
 * Converts ArticleBodyResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once and matches each key against options by index. It hands each value to a
 * per-type adapter that was taken from the Moshi instance at construction. toJson writes the five
 * fields back in a fixed order. All five properties are required and non-null, so fromJson returns
 * an object only after every field has been seen.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated adapter for [ArticleBodyResponse]
 */
class ArticleBodyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleBodyResponse>() {

    /**
     * selectName returns the indices 0 to 4 in this order, so the when branches in fromJson must
     * stay in step with it.
     */
    private val options = JsonReader.Options
        .of("contents", "imageUrl", "id", "publisherUrl", "logoUrl")

    /**
     * Built from the parameterized type List<ContentsItem>, so each element is decoded by whatever
     * adapter Moshi supplies for ContentsItem.
     */
    private val listOfContentsItemAdapter =
        moshi.adapter<List<ContentsItem>>(Types.newParameterizedType(List::class.java,
        ContentsItem::class.java), emptySet(), "contents")

    /**
     * Shared by imageUrl, id and publisherUrl.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    private val logoUrlAdapter = moshi.adapter<LogoUrl>(LogoUrl::class.java, emptySet(), "logoUrl")

    override fun toString(): String {
        // Capacity 41 is the exact length of the result: 21 for the prefix, 19 for the class name
        // and 1 for the parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ArticleBodyResponse")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ArticleBodyResponse {

        reader.beginObject()
        // A null here means the key has not been seen yet. If a key appears twice, its last value
        // wins.
        var contents: List<ContentsItem>? = null
        var imageUrl: String? = null
        var id: String? = null
        var publisherUrl: String? = null
        var logoUrl: LogoUrl? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once with unexpectedNull, not
                // later as a missing property.
                0 -> contents = listOfContentsItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contents", "contents", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> publisherUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publisherUrl", "publisherUrl", reader)
                4 -> logoUrl = logoUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                -1 -> {
                    // Keys that are not in options give -1. Both name and value must be skipped so
                    // the reader sits at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty, so partial objects are rejected.
        return ArticleBodyResponse(
            contents ?: throw Util.missingProperty("contents", "contents", reader),
            imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            publisherUrl ?: throw Util.missingProperty("publisherUrl", "publisherUrl", reader),
            logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ArticleBodyResponse?) {
        // Writing null is refused, so a nullSafe wrapper is needed to emit JSON null.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        listOfContentsItemAdapter.toJson(writer, response.contents)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, response.imageUrl)
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("publisherUrl")
        stringAdapter.toJson(writer, response.publisherUrl)
        writer.name("logoUrl")
        logoUrlAdapter.toJson(writer, response.logoUrl)
        writer.endObject()
    }
}
