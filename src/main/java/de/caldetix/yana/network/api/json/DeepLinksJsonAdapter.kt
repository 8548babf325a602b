/*
 * Converts DeepLinks to and from a JSON object with one required key, upday, and hands the string
 * itself to Moshi's String adapter. Extra keys are skipped. An explicit null value throws
 * unexpectedNull, and a missing key throws missingProperty once the whole object has been read.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DeepLinksJsonAdapter(moshi: Moshi) : JsonAdapter<DeepLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("upday")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "upday")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DeepLinks").append(')')
    }

    override fun fromJson(reader: JsonReader): DeepLinks {
        var upday: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"upday":"x","other":1} yields DeepLinks("x"), because the -1 branch
            // skips the other pair.
            when (reader.selectName(options)) {
                0 -> upday = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upday", "upday", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeepLinks(
                upday = upday ?: throw Util.missingProperty("upday", "upday", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeepLinks?) {
        // Nullable values must go through nullSafe(); this adapter accepts only an object that is
        // present.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upday")
        stringAdapter.toJson(writer, value_.upday)
        writer.endObject()
    }
}
