/*
 * Maps ArticlesResponse to and from a JSON object whose single required teasers key holds an array
 * of Teaser values. Parsing of the elements is left to the list adapter obtained from Moshi. Both
 * an explicit null and an absent teasers key end reading with an exception.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticlesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("teasers")

    /**
     * Built from a parameterized List<Teaser> type so that Moshi resolves the element adapter for
     * Teaser.
     */
    private val listOfTeaserAdapter: JsonAdapter<List<Teaser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Teaser::class.java),
            emptySet(), "teasers")

    /**
     * 38 = 21 prefix characters + 16 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ArticlesResponse")
            append(')') }

    override fun fromJson(reader: JsonReader): ArticlesResponse {
        var teasers: List<Teaser>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // An explicit null is rejected at once; a repeated key replaces the
                        // earlier list.
                        teasers = listOfTeaserAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("teasers", "teasers", reader)
                        }
                    -1 -> {
                        // Unrecognized keys are skipped together with their values.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
                // An absent key can only be known once the whole object has been read, so it is
                // reported here.
                return ArticlesResponse(
            teasers = teasers ?: throw Util.missingProperty("teasers", "teasers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teasers")
        listOfTeaserAdapter.toJson(writer, value_.teasers)
        writer.endObject()
    }
}
