/*
 * Reads and writes a WidgetConfigurationResponse as a JSON object with the single key teasers. The
 * list itself is delegated to a Moshi adapter for lists of ArticleTypeSelectionResponseElement.
 * Unlike the configuration adapter, the list here is optional. The field stays null when the key
 * is absent or its value is JSON null, and no error is raised.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class WidgetConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetConfigurationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("teasers")

  private val nullableListOfArticleTypeSelectionResponseElementAdapter: JsonAdapter<List<ArticleTypeSelectionResponseElement>?> = moshi.adapter<List<ArticleTypeSelectionResponseElement>?>(Types.newParameterizedType(List::class.java, ArticleTypeSelectionResponseElement::class.java), emptySet(), "teasers")

  override fun toString(): String {
    // The capacity of 49 is the exact length of the result: 21 characters of prefix, 27 for the
    // type name and 1 for the closing parenthesis.
    val builder: StringBuilder = StringBuilder(49)
    builder.append("GeneratedJsonAdapter(").append("WidgetConfigurationResponse").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): WidgetConfigurationResponse {
    var teasers1: List<ArticleTypeSelectionResponseElement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> teasers1 = nullableListOfArticleTypeSelectionResponseElementAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys are skipped together with their values, so extra fields in the
          // response are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetConfigurationResponse(
        teasers = teasers1
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("teasers")
    nullableListOfArticleTypeSelectionResponseElementAdapter.toJson(writer, value_.teasers)
    writer.endObject()
  }
}
