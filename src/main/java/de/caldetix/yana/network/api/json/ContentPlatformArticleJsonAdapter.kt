/*
 * Converts ContentPlatformArticle to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets each nested adapter from the given Moshi instance once, and both directions
 * reuse them. fromJson accepts keys in any order and collects them into nullable locals. It only
 * checks that required properties are present after the whole object has been read. toJson always
 * writes the same thirteen keys in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class ContentPlatformArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentPlatformArticle>() {

    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson; if the two are reordered separately, values land in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sourceIntro",
        "source", "sourceDomain", "previewText", "title", "url", "category", "nerTags", "imageUrl",
        "deepLinks", "contentType", "publishTime")
    /**
     * This one non-null String adapter serves all eight required string properties, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * This adapter is used only for sourceIntro, so a JSON null there is accepted instead of
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sourceIntro")
    private val contentPlatformCategoryAdapter: JsonAdapter<ContentPlatformCategory> =
        moshi.adapter(ContentPlatformCategory::class.java, emptySet(), "category")
    /**
     * The parameterized type keeps the String element type, so Moshi builds a Set adapter that
     * checks each element as a string.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(
        Set::class.java, String::class.java), emptySet(), "nerTags")
    private val deepLinksAdapter: JsonAdapter<DeepLinks> = moshi.adapter(
        DeepLinks::class.java, emptySet(), "deepLinks")
    /**
     * The Date format depends on the Date adapter registered on the Moshi instance passed in; this
     * class does no date parsing itself.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "publishTime")

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "ContentPlatformArticle" + ")"

    /**
     * Reads one JSON object. An explicit null in a required field fails at once through
     * unexpectedNull. A required key that never appears fails after the object ends, through
     * missingProperty. If a key repeats, its last value wins, so {"id":"a","id":"b"} gives id "b".
     */
    override fun fromJson(reader: JsonReader): ContentPlatformArticle {
        reader.beginObject()
        // Every local starts as null to mean "not seen yet". For sourceIntro and publishTime, an
        // absent key and an explicit null therefore give the same result.
        var id: String? = null
        var sourceIntro: String? = null
        var source: String? = null
        var sourceDomain: String? = null
        var previewText: String? = null
        var title: String? = null
        var url: String? = null
        var category: ContentPlatformCategory? = null
        var nerTags: Set<String>? = null
        var imageUrl: String? = null
        var deepLinks: DeepLinks? = null
        var contentType: String? = null
        var publishTime: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"id":null} throws here, before any later key is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)
                1 -> sourceIntro = nullableStringAdapter.fromJson(reader)
                2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "source", "source", reader)
                3 -> sourceDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sourceDomain", "sourceDomain", reader)
                4 -> previewText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "previewText", "previewText", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader)
                6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader)
                7 -> category = contentPlatformCategoryAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("category", "category", reader)
                8 -> nerTags = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nerTags", "nerTags", reader)
                9 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageUrl", "imageUrl", reader)
                10 -> deepLinks = deepLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deepLinks", "deepLinks", reader)
                11 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentType", "contentType", reader)
                // publishTime has no null check, so null, an absent key and an explicit JSON null
                // all reach the constructor as null.
                12 -> publishTime = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value are skipped here, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more keys, which keeps the reader
        // positioned just past this object for the caller.
        reader.endObject()

        // Required properties are checked here, after endObject, so the reported path points past
        // the whole object rather than at one field.
        return ContentPlatformArticle(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            sourceIntro = sourceIntro,
            source = source ?: throw Util.missingProperty("source", "source", reader),
            sourceDomain = sourceDomain ?:
                    throw Util.missingProperty("sourceDomain", "sourceDomain", reader),
            previewText = previewText ?:
                    throw Util.missingProperty("previewText", "previewText", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            nerTags = nerTags ?: throw Util.missingProperty("nerTags", "nerTags", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            deepLinks = deepLinks ?: throw Util.missingProperty("deepLinks", "deepLinks", reader),
            contentType = contentType ?:
                    throw Util.missingProperty("contentType", "contentType", reader),
            publishTime = publishTime
        )
    }

    /**
     * A null article is rejected, so callers that may pass null need the nullSafe wrapper around
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ContentPlatformArticle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Both nullable properties are still named and written. The writer decides whether a null
        // value keeps its key, based on its serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("sourceIntro")
        nullableStringAdapter.toJson(writer, value_.sourceIntro)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("sourceDomain")
        stringAdapter.toJson(writer, value_.sourceDomain)
        writer.name("previewText")
        stringAdapter.toJson(writer, value_.previewText)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("category")
        contentPlatformCategoryAdapter.toJson(writer, value_.category)
        writer.name("nerTags")
        setOfStringAdapter.toJson(writer, value_.nerTags)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("deepLinks")
        deepLinksAdapter.toJson(writer, value_.deepLinks)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("publishTime")
        // publishTime is written through the same Date adapter that reads it, so the encoded
        // format matches what fromJson expects.
        nullableDateAdapter.toJson(writer, value_.publishTime)
        writer.endObject()
    }
}
