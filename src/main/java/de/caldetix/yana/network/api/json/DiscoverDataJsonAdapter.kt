/*
 * Converts DiscoverData to and from JSON with four required keys. fromJson reads the keys in any
 * order into local nullables and passes nested values to the teaser-list and DiscoverDeeplink
 * adapters obtained from Moshi. It skips unknown keys. After the closing brace it builds the
 * object and throws missingProperty for the first absent field in declaration order. toJson writes
 * sectionType, title, articles and deepLinks in that order. The nested adapters come from the same
 * Moshi instance, so their behavior depends on how that instance is configured.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DiscoverDataJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoverData>() {
    /**
     * Positions 0 to 3 here are the branch labels in fromJson and must stay aligned with them.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("sectionType", "title", "articles", "deepLinks")

    /**
     * Used for both sectionType and title, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sectionType")

    private val listOfDiscoverTeaserAdapter: JsonAdapter<List<DiscoverTeaser>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, DiscoverTeaser::class.java), emptySet(), "articles")

    private val discoverDeeplinkAdapter: JsonAdapter<DiscoverDeeplink> =
            moshi.adapter(DiscoverDeeplink::class.java, emptySet(), "deepLinks")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DiscoverData").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscoverData {
        var sectionType: String? = null
        var title: String? = null
        var articles: List<DiscoverTeaser>? = null
        var deepLinks: DiscoverDeeplink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws here, before the missing-property check runs,
                // so {"title":null} fails even if title appears again later in the object.
                0 -> sectionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sectionType", "sectionType", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> articles = listOfDiscoverTeaserAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("articles", "articles", reader)
                3 -> deepLinks = discoverDeeplinkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deepLinks", "deepLinks", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both title and deepLinks are absent, the title error is thrown first, because the
        // arguments are evaluated from top to bottom.
        return DiscoverData(
                sectionType = sectionType ?: throw Util.missingProperty("sectionType", "sectionType", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
                deepLinks = deepLinks ?: throw Util.missingProperty("deepLinks", "deepLinks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscoverData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionType")
        stringAdapter.toJson(writer, value_.sectionType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("articles")
        listOfDiscoverTeaserAdapter.toJson(writer, value_.articles)
        writer.name("deepLinks")
        discoverDeeplinkAdapter.toJson(writer, value_.deepLinks)
        writer.endObject()
    }
}
