/*
 * Converts GcmArticle to and from a JSON object whose sixteen keys match the property names.
 * fromJson fills one local per key, skips unknown keys and then calls the constructor with every
 * local, so absent keys end as null. toJson writes all sixteen keys in the same order as the
 * options list. String, Date and Boolean values go through three adapters taken from the Moshi
 * instance once, when this adapter is built.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

@Suppress("FunctionNaming")
class GcmArticleJsonAdapter(moshi: Moshi) : JsonAdapter<GcmArticle>() {
    /**
     * A key's position in this list is the index selectName returns, so the cases in fromJson must
     * follow the same order; inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "u", "ca", "so", "pt", "ti",
            "author", "im", "ln", "pid", "pu", "si", "ab", "ct", "vi", "click")

    /**
     * This one adapter is shared by all thirteen string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Moshi has no built-in adapter for java.util.Date, so one must be registered on the Moshi
     * instance or this lookup fails when the adapter is constructed.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "pu")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.java, emptySet(), "ab")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("GcmArticle").append(')')
        }

    @Suppress("LongMethod", "ComplexMethod")
    override fun fromJson(reader: JsonReader): GcmArticle {
        // Every local starts as null, so a key missing from the JSON gives a null property instead
        // of an error.
        var id: String? = null
        var u: String? = null
        var ca: String? = null
        var so: String? = null
        var pt: String? = null
        var ti: String? = null
        var author: String? = null
        var im: String? = null
        var ln: String? = null
        var pid: String? = null
        var pu: Date? = null
        var si: String? = null
        var ab: Boolean? = null
        var ct: String? = null
        var vi: String? = null
        var click: Boolean? = null

        reader.beginObject()
        // A key seen twice overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> u = nullableStringAdapter.fromJson(reader)
                2 -> ca = nullableStringAdapter.fromJson(reader)
                3 -> so = nullableStringAdapter.fromJson(reader)
                4 -> pt = nullableStringAdapter.fromJson(reader)
                5 -> ti = nullableStringAdapter.fromJson(reader)
                6 -> author = nullableStringAdapter.fromJson(reader)
                7 -> im = nullableStringAdapter.fromJson(reader)
                8 -> ln = nullableStringAdapter.fromJson(reader)
                9 -> pid = nullableStringAdapter.fromJson(reader)
                10 -> pu = nullableDateAdapter.fromJson(reader)
                11 -> si = nullableStringAdapter.fromJson(reader)
                12 -> ab = nullableBooleanAdapter.fromJson(reader)
                13 -> ct = nullableStringAdapter.fromJson(reader)
                14 -> vi = nullableStringAdapter.fromJson(reader)
                15 -> click = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1. Both the name and its whole value, even a nested
                    // object, must be consumed to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GcmArticle(
            id = id,
            u = u,
            ca = ca,
            so = so,
            pt = pt,
            ti = ti,
            author = author,
            im = im,
            ln = ln,
            pid = pid,
            pu = pu,
            si = si,
            ab = ab,
            ct = ct,
            vi = vi,
            click = click
        )
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: GcmArticle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Keys are written in options order, each paired with the adapter used to read it, so
        // fromJson can read the output back.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("u")
        nullableStringAdapter.toJson(writer, value_.u)
        writer.name("ca")
        nullableStringAdapter.toJson(writer, value_.ca)
        writer.name("so")
        nullableStringAdapter.toJson(writer, value_.so)
        writer.name("pt")
        nullableStringAdapter.toJson(writer, value_.pt)
        writer.name("ti")
        nullableStringAdapter.toJson(writer, value_.ti)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("im")
        nullableStringAdapter.toJson(writer, value_.im)
        writer.name("ln")
        nullableStringAdapter.toJson(writer, value_.ln)
        writer.name("pid")
        nullableStringAdapter.toJson(writer, value_.pid)
        writer.name("pu")
        nullableDateAdapter.toJson(writer, value_.pu)
        writer.name("si")
        nullableStringAdapter.toJson(writer, value_.si)
        writer.name("ab")
        nullableBooleanAdapter.toJson(writer, value_.ab)
        writer.name("ct")
        nullableStringAdapter.toJson(writer, value_.ct)
        writer.name("vi")
        nullableStringAdapter.toJson(writer, value_.vi)
        writer.name("click")
        nullableBooleanAdapter.toJson(writer, value_.click)
        writer.endObject()
    }
}
