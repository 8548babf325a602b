/*
 * Converts a CategoryResponseElement to and from JSON, handing each field to an adapter taken from
 * the Moshi instance: strings for id and thumbnail, a primitive float for weight, and list
 * adapters for names, supportedLanguages and subCategories. Unlike the other fields, weight must
 * be present and non-null when reading, so it is held as a nullable local until the object ends.
 * Writing emits all six keys in a fixed order, whatever order they were read in.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.caldetix.yana.network.api.json.CategoryResponse.BaseCategoryResponseElement
import de.caldetix.yana.network.api.json.CategoryResponse.CategoryResponseElement
import de.caldetix.yana.network.api.json.CategoryResponse.SubCategoryResponseElement

class CategoryResponse_CategoryResponseElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryResponseElement>() {
  /**
   * Positions in this list are the indexes matched in fromJson: 0 id, 1 thumbnail, 2 weight, 3
   * names, 4 supportedLanguages, 5 subCategories.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "thumbnail", "weight",
      "names", "supportedLanguages", "subCategories")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the primitive float type, matching the non-null weight property.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "weight")

  private val nullableListOfTranslationResponseAdapter:
      JsonAdapter<List<BaseCategoryResponseElement.TranslationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BaseCategoryResponseElement.TranslationResponse::class.java), emptySet(), "names")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedLanguages")

  private val nullableListOfSubCategoryResponseElementAdapter:
      JsonAdapter<List<SubCategoryResponseElement>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubCategoryResponseElement::class.java), emptySet(), "subCategories")

  /**
   * The capacity of 62 is the exact length: 21 for the prefix, 40 for the class path and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("CategoryResponse.CategoryResponseElement").append(')')
  }

  override fun fromJson(reader: JsonReader): CategoryResponseElement {
    // Null here means the weight key has not been seen yet, which is checked after the loop.
    var weight: Float? = null
    var names: List<BaseCategoryResponseElement.TranslationResponse>? = null
    var subCategories: List<SubCategoryResponseElement>? = null

    var id: String? = null
    var thumbnail: String? = null
    var supportedLanguages: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> thumbnail = nullableStringAdapter.fromJson(reader)
        // A decoded null is refused at once with an unexpectedNull error naming the weight
        // property and the reader's path.
        2 -> weight = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("weight", "weight", reader)
        3 -> names = nullableListOfTranslationResponseAdapter.fromJson(reader)
        4 -> supportedLanguages = nullableListOfStringAdapter.fromJson(reader)
        5 -> subCategories = nullableListOfSubCategoryResponseElementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so extra keys from the
          // server do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"id":"a","weight":1.5} yields weight 1.5 and null for thumbnail, names,
    // supportedLanguages and subCategories, while {"id":"a"} throws missingProperty because weight
    // never arrived.
    return CategoryResponse.CategoryResponseElement(
        id = id,
        thumbnail = thumbnail,
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        names = names,
        subCategories = subCategories,
        supportedLanguages = supportedLanguages
    )
  }

  /**
   * A null element is refused; null fields inside a non-null element are passed on to their
   * adapters after the key has been written.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryResponseElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("weight")
    floatAdapter.toJson(writer, value_.weight)
    writer.name("names")
    nullableListOfTranslationResponseAdapter.toJson(writer, value_.names)
    writer.name("supportedLanguages")
    nullableListOfStringAdapter.toJson(writer, value_.supportedLanguages)
    writer.name("subCategories")
    nullableListOfSubCategoryResponseElementAdapter.toJson(writer, value_.subCategories)
    writer.endObject()
  }
}
