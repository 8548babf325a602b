/*
 * Converts a WidgetConfiguration to and from a JSON object whose only known key is
 * articleTypeSelection, a list of strings. Reading matches each key against the options table and
 * hands the value to the list adapter obtained from Moshi. The object is built only after the
 * closing brace. Writing emits that same single key through the same list adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WidgetConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetConfiguration>() {
    /**
     * The position in this table is what selectName returns, so index 0 means
     * articleTypeSelection.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleTypeSelection")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "articleTypeSelection")

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result: 21 characters of prefix, 19 for
        // the type name and 1 for the closing parenthesis.
        val builder: StringBuilder = StringBuilder(41)
        builder.append("GeneratedJsonAdapter(").append("WidgetConfiguration").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): WidgetConfiguration {
        var articleTypeSelection1: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articleTypeSelection1 = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with an unexpected-null error. An absent
                    // key fails later as a missing property, so the two cases raise different
                    // errors.
                    if (articleTypeSelection1 == null) {
                        throw Util.unexpectedNull("articleTypeSelection", "articleTypeSelection", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetConfiguration(
                articleTypeSelection = articleTypeSelection1 ?: throw Util.missingProperty("articleTypeSelection", "articleTypeSelection", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WidgetConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleTypeSelection")
        listOfStringAdapter.toJson(writer, value_.articleTypeSelection)
        writer.endObject()
    }
}
