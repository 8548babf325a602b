/*
 * Reads and writes one JSON object as a CategoryResponse.SubCategoryResponseElement with the keys
 * id, weight, supportedLanguages and names. Each key has its own delegate adapter, fetched from
 * Moshi when the adapter is built. fromJson gathers values into local variables and builds the
 * object only after the whole JSON object has been read. Only weight is required: id, the language
 * list and the names list may be null or absent, and unknown keys are skipped.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.caldetix.yana.network.api.json.CategoryResponse.BaseCategoryResponseElement
import de.caldetix.yana.network.api.json.CategoryResponse.SubCategoryResponseElement

class CategoryResponse_SubCategoryResponseElementJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubCategoryResponseElement>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so 0 is id and
   * 3 is names; if you reorder them, the when branches must change too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "weight", "supportedLanguages",
      "names")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "weight")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "supportedLanguages")

  private val nullableListOfTranslationResponseAdapter:
      JsonAdapter<List<BaseCategoryResponseElement.TranslationResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BaseCategoryResponseElement.TranslationResponse::class.java), emptySet(), "names")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CategoryResponse.SubCategoryResponseElement")
          .append(')')
      }

  override fun fromJson(reader: JsonReader): CategoryResponse.SubCategoryResponseElement {
    reader.beginObject()
    var id: String? = null
    var weight: Float? = null
    var supportedLanguages: List<String>? = null
    var names: List<BaseCategoryResponseElement.TranslationResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // A null result for weight becomes an unexpectedNull error that names the field and the
        // reader's path; a repeated key just overwrites the earlier value.
        1 -> weight = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("weight", "weight", reader)
        2 -> supportedLanguages = nullableListOfStringAdapter.fromJson(reader)
        3 -> names = nullableListOfTranslationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent weight key leaves weight null and fails here with missingProperty, after the whole
    // object has already been consumed.
    return CategoryResponse.SubCategoryResponseElement(
        id = id,
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        supportedLanguages = supportedLanguages,
        names = names)
  }

  override fun toJson(writer: JsonWriter, value_: CategoryResponse.SubCategoryResponseElement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("weight")
    floatAdapter.toJson(writer, value_.weight)
    writer.name("supportedLanguages")
    nullableListOfStringAdapter.toJson(writer, value_.supportedLanguages)
    writer.name("names")
    nullableListOfTranslationResponseAdapter.toJson(writer, value_.names)
    writer.endObject()
  }
}
