/*
 * Converts between JSON objects keyed top_news and top_news_removed and GcmBrazeMessage, handing
 * each value to a Moshi adapter for Option of the matching article type. fromJson reads the object
 * once and marks each key it sees by clearing a bit in a mask. It calls the primary constructor
 * when both keys were seen, and otherwise calls the reflective defaults constructor, cached in
 * constructorRef. toJson always writes both keys in the same order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.caldetix.yana.internal.utils.option.Option
import java.lang.reflect.Constructor

/** Moshi adapter for [GcmBrazeMessage], reading both fields through [Option] adapters.  */
internal class GcmBrazeMessageJsonAdapter(moshi: Moshi) : JsonAdapter<GcmBrazeMessage>() {
    /**
     * Index order here defines the selectName results: 0 is top_news and 1 is top_news_removed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("top_news", "top_news_removed")

    private val optionOfGcmArticleAdapter: JsonAdapter<Option<GcmArticle>> =
        moshi.adapter(
            Types.newParameterizedType(Option::class.java, GcmArticle::class.java),
            emptySet(), "topNews")

    private val optionOfRemovedGcmArticleAdapter: JsonAdapter<Option<RemovedGcmArticle>> =
        moshi.adapter(
            Types.newParameterizedType(Option::class.java, RemovedGcmArticle::class.java),
            emptySet(), "topNewsRemoved")

    /**
     * Filled lazily by fromJson; concurrent first calls may each look the constructor up and store
     * it, and every stored value is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GcmBrazeMessage>? = null

    override fun fromJson(reader: JsonReader): GcmBrazeMessage {
        // All bits start set; bit 0 is cleared once top_news is read and bit 1 once
        // top_news_removed is read, so a bit still set marks a parameter left to its default.
        var mask0 = -1
        var topNews: Option<GcmArticle>? = null
        var topNewsRemoved: Option<RemovedGcmArticle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of being stored; a repeated key overwrites
                    // the earlier value.
                    topNews = optionOfGcmArticleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topNews", "top_news", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    topNewsRemoved = optionOfRemovedGcmArticleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topNewsRemoved", "top_news_removed", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both locals are non-null and the casts
        // below hold. Example: with only top_news present, mask0 is 0xfffffffe, so the else branch
        // runs and topNewsRemoved takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            GcmBrazeMessage(
                topNews = topNews as Option<GcmArticle>,
                topNewsRemoved = topNewsRemoved as Option<RemovedGcmArticle>)
        } else {
            // Missing fields are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<GcmBrazeMessage> = constructorRef ?: GcmBrazeMessage::class.java
                .getDeclaredConstructor(Option::class.java, Option::class.java, Int::class
                .javaPrimitiveType, Util
                .DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(
                topNews,
                topNewsRemoved,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, message: GcmBrazeMessage?) {
        if (message == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("top_news")
        optionOfGcmArticleAdapter.toJson(writer, message.topNews)
        writer.name("top_news_removed")
        optionOfRemovedGcmArticleAdapter.toJson(writer, message.topNewsRemoved)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 37) {
            append("GeneratedJsonAdapter(")
            append("GcmBrazeMessage")
            append(')')
        }
    }
}
