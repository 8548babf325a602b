/*
 * Converts MyNewsPlaylistEditions to and from JSON with Moshi. Reading walks one JSON object,
 * matches the single "editions" key through a name table and hands its value to a map adapter
 * taken from the Moshi instance, which handles each Properties entry. Writing emits the same
 * one-key object.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MyNewsPlaylistEditionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyNewsPlaylistEditions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("editions")

  private val mapOfStringPropertiesAdapter: JsonAdapter<Map<String, MyNewsPlaylistEditions.Properties>>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      MyNewsPlaylistEditions.Properties::class.java), emptySet(), "editions")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MyNewsPlaylistEditions").append(')')
  }

  /**
   * Unknown keys are skipped, and if "editions" appears twice the later value wins because each
   * read overwrites the local variable.
   */
  override fun fromJson(reader: JsonReader): MyNewsPlaylistEditions {
    var editions: Map<String, MyNewsPlaylistEditions.Properties>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for editions fails here at once, while a key that is absent is only caught
        // after the object closes.
        0 -> editions = mapOfStringPropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editions", "editions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyNewsPlaylistEditions(
        editions = editions ?: throw Util.missingProperty("editions", "editions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyNewsPlaylistEditions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("editions")
    mapOfStringPropertiesAdapter.toJson(writer, value_.editions)
    writer.endObject()
  }
}
