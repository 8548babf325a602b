/*
 * Converts a logo URL pair to and from a JSON object with a required lightMode string and an
 * optional darkMode string. Two string adapters are kept. The value read for lightMode is checked
 * for null and for absence, while darkMode is stored exactly as read. Keys may come in any order,
 * and unknown keys are skipped.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LogoUrlJsonAdapter(moshi: Moshi) : JsonAdapter<LogoUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lightMode", "darkMode")

    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "lightMode")

    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "darkMode")

    override fun toString(): String {
        // Capacity 29 = 21 prefix characters + 7 for LogoUrl + 1 closing parenthesis.
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("LogoUrl").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): LogoUrl {
        var lightMode: String? = null
        var darkMode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lightMode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lightMode", "lightMode", reader)
                // An absent darkMode and a JSON-null darkMode both leave null, so
                // {"lightMode":"a"} yields LogoUrl("a", null).
                1 -> darkMode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoUrl(
            lightMode = lightMode ?: throw Util.missingProperty("lightMode", "lightMode", reader),
            darkMode = darkMode
        )
    }

    override fun toJson(writer: JsonWriter, url: LogoUrl?) {
        if (url == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lightMode")
        stringAdapter.toJson(writer, url.lightMode)
        writer.name("darkMode")
        // A null darkMode is either written as null or dropped together with its name, depending
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, url.darkMode)
        writer.endObject()
    }
}
