/*
 * Reads and writes CategoryResponse as a JSON object with the single key categories, handing the
 * list to a list adapter obtained from the Moshi instance, which in turn handles each
 * CategoryResponseElement.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryResponse>() {
  /**
   * The index 0 returned by selectName means the current key is categories.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val nullableListOfCategoryResponseElementAdapter:
      JsonAdapter<List<CategoryResponse.CategoryResponseElement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryResponse.CategoryResponseElement::class.java), emptySet(), "categories")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CategoryResponse").append(')')
  }

  /**
   * If the key is absent or its value is null, the result has categories = null; if the key
   * appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): CategoryResponse {
    var categories: List<CategoryResponse.CategoryResponseElement>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categories = nullableListOfCategoryResponseElementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryResponse(
        categories = categories
    )
  }

  /**
   * The categories name is always written, and the list adapter then writes the value, including a
   * null list.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfCategoryResponseElementAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
