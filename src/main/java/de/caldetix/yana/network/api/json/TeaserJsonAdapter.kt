/*
 * Converts Teaser objects to and from JSON objects with Moshi, handing each property to a per-type
 * adapter built once from the Moshi instance. fromJson matches each key against a fixed name
 * table, keeps the values in locals, and then builds a Teaser in one of two ways. If licensed was
 * present it calls the primary constructor; otherwise it calls a bit-masked constructor through
 * reflection and caches that constructor. Required properties throw as soon as they read as null,
 * and throw after the object ends if they never appeared. toJson writes all 31 properties in one
 * fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class TeaserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Teaser>() {
    /**
     * The index of each name here is the value selectName returns, and the branches in fromJson
     * rely on it (for example 30 means licensed), so reordering this list changes which property
     * each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url",
        "source", "sourceId", "imageUrl", "externalId", "contentType", "streamType",
        "showImage", "kind", "title", "shortTitle", "previewText", "publishTime",
        "noteType", "category", "subcategories", "specialCategories", "metadata", "author",
        "sourceIntro", "deduplicationIds", "photoCredits", "nerTags", "previewImage",
        "videoUrl", "videoCredits", "videoThumbnailUrl", "duration", "customLabel", "licensed")

    /**
     * The third argument only names the property in Moshi's error if no adapter exists for the
     * type. stringAdapter and nullableStringAdapter ask for the same String type; non-null
     * properties are enforced by the `?: throw` at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Shared by showImage and licensed; a JSON null for either is rejected at the call site in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showImage")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "publishTime")

    private val nullableNoteTypeAdapter: JsonAdapter<Teaser.NoteType?> =
        moshi.adapter(Teaser.NoteType::class.java, emptySet(), "noteType")

    private val nullableCategorySummaryAdapter: JsonAdapter<Teaser.CategorySummary?> =
        moshi.adapter(Teaser.CategorySummary::class.java, emptySet(), "category")

    /**
     * The list type is built with Types.newParameterizedType so Moshi can pick an element adapter
     * for String; it serves all four list properties.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "subcategories")

    private val nullableJsonMetadataAdapter: JsonAdapter<JsonMetadata?> =
        moshi.adapter(JsonMetadata::class.java, emptySet(), "metadata")

    /**
     * javaObjectType requests the boxed Float, so a JSON null can be read into the nullable
     * duration.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "duration")

    /**
     * Caches the reflective constructor after its first lookup so later reads skip
     * getDeclaredConstructor. Volatile lets other threads see the stored value; two threads may
     * both look it up, and each stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Teaser>? = null

    /**
     * The capacity of 28 is the exact length of "GeneratedJsonAdapter(Teaser)".
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Teaser").append(')')
    }

    /**
     * The reader must be positioned at a JSON object, which is fully consumed. For duplicate keys
     * the last value wins. Errors from the nested adapters propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): Teaser {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var source: String? = null
        var sourceId: String? = null
        var imageUrl: String? = null
        var externalId: String? = null
        var contentType: String? = null
        var streamType: String? = null
        // Boolean? rather than Boolean, so an absent showImage can be told apart from false and
        // reported as missing.
        var showImage: Boolean? = null
        var kind: String? = null
        var title: String? = null
        var shortTitle: String? = null
        var previewText: String? = null
        var publishTime: Date? = null
        var noteType: Teaser.NoteType? = null
        var category: Teaser.CategorySummary? = null
        var subcategories: List<String>? = null
        var specialCategories: List<String>? = null
        var metadata: JsonMetadata? = null
        var author: String? = null
        var sourceIntro: String? = null
        var deduplicationIds: List<String>? = null
        var photoCredits: String? = null
        var nerTags: List<String>? = null
        var previewImage: String? = null
        var videoUrl: String? = null
        var videoCredits: String? = null
        var videoThumbnailUrl: String? = null
        var duration: Float? = null
        var customLabel: String? = null
        // Only licensed has a default in Teaser. This local value reaches Teaser only when the key
        // was read; otherwise the mask tells the constructor to ignore it.
        var licensed: Boolean? = false
        // One bit per constructor parameter, with licensed at bit 30. It starts as -1 (all bits
        // set) and only the licensed branch clears a bit, so it ends as 0xBFFFFFFF if licensed was
        // read and stays -1 if it was not.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails here at once with unexpectedNull; a
                // property that never appears is caught later by missingProperty.
                0 ->
                id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> url = nullableStringAdapter.fromJson(reader)

                2 -> source = nullableStringAdapter.fromJson(reader)

                3 -> sourceId = nullableStringAdapter.fromJson(reader)

                4 -> imageUrl = nullableStringAdapter.fromJson(reader)

                5 -> externalId = nullableStringAdapter.fromJson(reader)

                6 -> contentType = nullableStringAdapter.fromJson(reader)

                7 -> streamType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("streamType", "streamType", reader)

                8 -> showImage = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showImage", "showImage", reader)

                9 -> kind = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("kind", "kind", reader)

                10 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                11 -> shortTitle = nullableStringAdapter.fromJson(reader)

                12 -> previewText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("previewText", "previewText", reader)

                13 -> publishTime = nullableDateAdapter.fromJson(reader)

                14 -> noteType = nullableNoteTypeAdapter.fromJson(reader)

                15 -> category = nullableCategorySummaryAdapter.fromJson(reader)

                16 -> subcategories = nullableListOfStringAdapter.fromJson(reader)

                17 -> specialCategories = nullableListOfStringAdapter.fromJson(reader)

                18 -> metadata = nullableJsonMetadataAdapter.fromJson(reader)

                19 -> author = nullableStringAdapter.fromJson(reader)

                20 -> sourceIntro = nullableStringAdapter.fromJson(reader)

                21 -> deduplicationIds = nullableListOfStringAdapter.fromJson(reader)

                22 -> photoCredits = nullableStringAdapter.fromJson(reader)

                23 -> nerTags = nullableListOfStringAdapter.fromJson(reader)

                24 -> previewImage = nullableStringAdapter.fromJson(reader)

                25 -> videoUrl = nullableStringAdapter.fromJson(reader)

                26 -> videoCredits = nullableStringAdapter.fromJson(reader)

                27 -> videoThumbnailUrl = nullableStringAdapter.fromJson(reader)

                28 -> duration = nullableFloatAdapter.fromJson(reader)

                29 -> customLabel = nullableStringAdapter.fromJson(reader)

                30 -> {
                    licensed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("licensed", "licensed", reader)
                    // Clearing bit 30 turns -1 into 0xBFFFFFFF, which is the value the return
                    // statement checks to choose the primary constructor.
                    mask0 = mask0 and 0x40000000.inv()
                }

                -1 -> {
                    // Keys that are not in options are dropped together with their whole value,
                    // including nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Past this point all keys have been read. Any required local that is still null means the
        // key was absent, and missingProperty reports it with the reader's path.
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used
        return if (mask0 == 0xbfffffff.toInt()) Teaser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url,
            source = source,
            sourceId = sourceId,
            externalId = externalId,
            imageUrl = imageUrl,
            contentType = contentType,
            streamType = streamType
                ?: throw Util.missingProperty("streamType", "streamType", reader),
            showImage = showImage
                ?: throw Util.missingProperty("showImage",
                    "showImage", reader),
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            shortTitle = shortTitle,
            previewText = previewText
                ?: throw Util.missingProperty("previewText", "previewText", reader),
            publishTime = publishTime,
            noteType = noteType,
            category = category,
            subcategories = subcategories,
            specialCategories = specialCategories,
            metadata = metadata,
            author = author,
            sourceIntro = sourceIntro,
            deduplicationIds = deduplicationIds,
            photoCredits = photoCredits,
            nerTags = nerTags,
            previewImage = previewImage,
            videoUrl = videoUrl,
            videoCredits = videoCredits,
            videoThumbnailUrl = videoThumbnailUrl,
            duration = duration,
            customLabel = customLabel,
            licensed = licensed!!
        )
        else {
            // Looks up the constructor that takes every Teaser parameter, followed by an Int mask
            // and Moshi's marker type. The parameter types must match Teaser's declared order
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<Teaser> = this.constructorRef
                ?: Teaser::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, java.lang.String::class.java,
                java.lang.String::class.java,
            java.lang.String::class.java, java.lang.String::class.java, Boolean::class.java,
                java.lang.String::class.java,
            java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                Date::class.java, Teaser.NoteType::class.java, Teaser.CategorySummary::class.java,
                List::class.java, List::class.java, JsonMetadata::class.java,
                java.lang.String::class.java,
            java.lang.String::class.java, List::class.java, java.lang.String::class.java,
                List::class.java, java.lang.String::class.java, java.lang.String::class.java,
            java.lang.String::class.java, java.lang.String::class.java, Float::class.javaObjectType,
                java.lang.String::class.java,
            Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
            this.constructorRef = it
        }
            // mask0 reaches this call as -1, so bit 30 is set and Teaser applies its own default
            // for licensed in place of the false held locally. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            url, source, sourceId, imageUrl, externalId, contentType,
            streamType ?: throw Util.missingProperty("streamType", "streamType", reader),
            showImage ?: throw Util.missingProperty("showImage", "showImage", reader),
            kind ?: throw Util.missingProperty("kind", "kind", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            shortTitle,
            previewText ?: throw Util.missingProperty("previewText", "previewText", reader),
            publishTime, noteType, category, subcategories, specialCategories, metadata,
            author, sourceIntro, deduplicationIds, photoCredits, nerTags, previewImage,
            videoUrl, videoCredits, videoThumbnailUrl, duration,
            customLabel, licensed, mask0, null
        )
        }
    }

    /**
     * Writes one Teaser as a JSON object; a null value throws, so callers that need null support
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Teaser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names written match the options keys, so fromJson can read this output back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)

        writer.name("sourceId")
        nullableStringAdapter.toJson(writer, value.sourceId)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)

        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)

        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)

        writer.name("streamType")
        stringAdapter.toJson(writer, value.streamType)

        writer.name("showImage")
        booleanAdapter.toJson(writer, value.showImage)

        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("shortTitle")
        nullableStringAdapter.toJson(writer, value.shortTitle)

        writer.name("previewText")
        stringAdapter.toJson(writer, value.previewText)

        writer.name("publishTime")
        nullableDateAdapter.toJson(writer, value.publishTime)

        writer.name("noteType")
        nullableNoteTypeAdapter.toJson(writer, value.noteType)

        writer.name("category")
        nullableCategorySummaryAdapter.toJson(writer, value.category)

        writer.name("subcategories")
        nullableListOfStringAdapter.toJson(writer, value.subcategories)

        writer.name("specialCategories")
        nullableListOfStringAdapter.toJson(writer, value.specialCategories)

        writer.name("metadata")
        nullableJsonMetadataAdapter.toJson(writer, value.metadata)

        writer.name("author")
        nullableStringAdapter.toJson(writer, value.author)

        writer.name("sourceIntro")
        nullableStringAdapter.toJson(writer, value.sourceIntro)

        writer.name("deduplicationIds")
        nullableListOfStringAdapter.toJson(writer, value.deduplicationIds)

        writer.name("photoCredits")
        nullableStringAdapter.toJson(writer, value.photoCredits)

        writer.name("nerTags")
        nullableListOfStringAdapter.toJson(writer, value.nerTags)

        writer.name("previewImage")
        nullableStringAdapter.toJson(writer, value.previewImage)

        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value.videoUrl)

        writer.name("videoCredits")
        nullableStringAdapter.toJson(writer, value.videoCredits)

        writer.name("videoThumbnailUrl")
        nullableStringAdapter.toJson(writer, value.videoThumbnailUrl)

        writer.name("duration")
        nullableFloatAdapter.toJson(writer, value.duration)

        writer.name("customLabel")
        nullableStringAdapter.toJson(writer, value.customLabel)

        writer.name("licensed")
        booleanAdapter.toJson(writer, value.licensed)

        writer.endObject()
    }
}
