/*
 * Converts a SamsungGcmArticle to and from a six-key JSON object using Moshi's streaming reader
 * and writer. The constructor builds a key table and gets a String adapter and a Date adapter from
 * the given Moshi. fromJson matches each incoming key to a table index, passes its value to the
 * matching adapter and skips unknown keys, then builds the article after the closing brace. toJson
 * writes the six keys in the same fixed order through the same adapters.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class SamsungGcmArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SamsungGcmArticle>() {

    /**
     * The position of each key here is the index that selectName returns, so the order must match
     * the when branches in fromJson; for example "pt" is index 3 and fills pt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "u",
        "so",
        "pt",
        "ti",
        "pu")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The Moshi passed in must be able to supply an adapter for Date, and the text format of "pu"
     * is whatever that adapter reads and writes.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "pu")

    override fun toString(): String = "GeneratedJsonAdapter(${"SamsungGcmArticle"})"

    override fun fromJson(reader: JsonReader): SamsungGcmArticle {
        var id: String? = null
        var u: String? = null
        var so: String? = null
        var pt: String? = null
        var ti: String? = null
        var pu: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a key not in the table, selectName returns -1 and leaves the name unread, so
            // skipName and then skipValue are needed to move on; a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> u = nullableStringAdapter.fromJson(reader)
                2 -> so = nullableStringAdapter.fromJson(reader)
                3 -> pt = nullableStringAdapter.fromJson(reader)
                4 -> ti = nullableStringAdapter.fromJson(reader)
                5 -> pu = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its property null.
        return SamsungGcmArticle(
            id = id,
            u = u,
            so = so,
            pt = pt,
            ti = ti,
            pu = pu
        )
    }

    override fun toJson(writer: JsonWriter, value: SamsungGcmArticle?) {
        if (value == null) {
            // Throws on a null article; only a nullSafe wrapper of this adapter can write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("u")
        nullableStringAdapter.toJson(writer, value.u)
        writer.name("so")
        nullableStringAdapter.toJson(writer, value.so)
        writer.name("pt")
        nullableStringAdapter.toJson(writer, value.pt)
        writer.name("ti")
        nullableStringAdapter.toJson(writer, value.ti)
        writer.name("pu")
        nullableDateAdapter.toJson(writer, value.pu)
        writer.endObject()
    }
}
