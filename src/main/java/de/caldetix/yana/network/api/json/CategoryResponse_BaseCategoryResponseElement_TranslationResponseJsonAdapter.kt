/*
 * Converts a TranslationResponse to and from a JSON object with the keys language and name, both
 * nullable strings read and written by one shared string adapter. Reading fills local variables
 * key by key and builds the object only after the closing brace is consumed. Writing emits both
 * keys in a fixed order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.caldetix.yana.network.api.json.CategoryResponse.BaseCategoryResponseElement

class CategoryResponse_BaseCategoryResponseElement_TranslationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseCategoryResponseElement.TranslationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language", "name")

  /**
   * One adapter serves both keys; the "language" label passed here only names the property in
   * Moshi error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  /**
   * The capacity of 86 equals the length of the finished text: 21 for the prefix, 64 for the class
   * path and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter(")
      append("CategoryResponse.BaseCategoryResponseElement.TranslationResponse").append(')')
  }

  override
      fun fromJson(reader: JsonReader): BaseCategoryResponseElement.TranslationResponse {
    var language: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaseCategoryResponseElement.TranslationResponse(
        language = language,
        name = name
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: BaseCategoryResponseElement.TranslationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
