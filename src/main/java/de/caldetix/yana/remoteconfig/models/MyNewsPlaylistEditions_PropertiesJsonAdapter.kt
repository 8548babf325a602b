/*
 * Converts one edition's channelId and playlistId pair to and from a JSON object with Moshi. Both
 * fields share one String adapter from the Moshi instance. Reading fills two nullable locals by
 * key index from a name table and builds Properties only after the object closes, so both keys
 * must be present with non-null values. Writing always emits channelId before playlistId.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyNewsPlaylistEditions_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyNewsPlaylistEditions.Properties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channelId", "playlistId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelId")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MyNewsPlaylistEditions.Properties").append(')')
  }

  override fun fromJson(reader: JsonReader):
      MyNewsPlaylistEditions.Properties {
    var channelId: String? = null
    var playlistId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 maps to channelId and 1 to playlistId, matching the order given to Options.of, so
      // reordering one without the other swaps the fields.
      when (reader.selectName(options)) {
        0 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channelId", reader)
        1 -> playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId",
            "playlistId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"channelId":"a"} reaches here with playlistId still null and throws a
    // missing-property error naming playlistId.
    return MyNewsPlaylistEditions.Properties(
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
        playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: MyNewsPlaylistEditions.Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("playlistId")
    stringAdapter.toJson(writer, value_.playlistId)
    writer.endObject()
  }
}
