/*
 * Maps a JSON object with a single required contentLanguages string array onto ContentLanguages
 * and back. fromJson scans every key, skips unknown ones, and reports two separate failures: an
 * explicit null value and a missing key.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentLanguagesJsonAdapter(moshi: Moshi) : JsonAdapter<ContentLanguages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentLanguages")

  private val listOfNullableStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "contentLanguages")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContentLanguages").append(')')
      }

  override fun fromJson(reader: JsonReader): ContentLanguages {
    reader.beginObject()
    var contentLanguages: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array fails at once with unexpectedNull; if the key appears twice, the last list
        // wins.
        0 -> contentLanguages = listOfNullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contentLanguages", "contentLanguages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If contentLanguages is still null here, the key never appeared; for example, {} throws
    // missingProperty.
    return ContentLanguages(
        contentLanguages = contentLanguages ?:
            throw Util.missingProperty("contentLanguages", "contentLanguages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, languages: ContentLanguages?) {
    if (languages == null) {
      // Null input is refused instead of being written as JSON null; wrapping the adapter with
      // nullSafe() allows it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentLanguages")
    listOfNullableStringAdapter.toJson(writer, languages.contentLanguages)
    writer.endObject()
  }
}
