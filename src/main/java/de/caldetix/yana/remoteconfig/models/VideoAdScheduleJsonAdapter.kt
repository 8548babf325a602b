/*
 * Converts VideoAdSchedule to and from a JSON object holding three nested objects under mynews,
 * topnews and stream. Each nested value is read and written by the adapter Moshi supplies for
 * Properties. All three keys must be present and non-null, and any other key is skipped.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoAdScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoAdSchedule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mynews", "topnews", "stream")

  /**
   * A single Properties adapter serves all three keys.
   */
  private val propertiesAdapter: JsonAdapter<VideoAdSchedule.Properties> =
      moshi.adapter(VideoAdSchedule.Properties::class.java, emptySet(), "mynews")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VideoAdSchedule").append(')') }

  override fun fromJson(reader: JsonReader): VideoAdSchedule {
    // Nulls mark keys not yet seen; a duplicate key replaces the earlier value.
    var mynews: VideoAdSchedule.Properties? = null
    var topnews: VideoAdSchedule.Properties? = null
    var stream: VideoAdSchedule.Properties? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mynews = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mynews",
            "mynews", reader)
        1 -> topnews = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topnews",
            "topnews", reader)
        2 -> stream = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream",
            "stream", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so when several keys are absent the error names the first
    // of mynews, topnews, stream.
    return VideoAdSchedule(
        mynews = mynews ?: throw Util.missingProperty("mynews", "mynews", reader),
        topnews = topnews ?: throw Util.missingProperty("topnews", "topnews", reader),
        stream = stream ?: throw Util.missingProperty("stream", "stream", reader)
    )
  }

  /**
   * Writes exactly the three keys in a fixed order; a null top-level value throws instead of
   * writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: VideoAdSchedule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mynews")
    propertiesAdapter.toJson(writer, value.mynews)
    writer.name("topnews")
    propertiesAdapter.toJson(writer, value.topnews)
    writer.name("stream")
    propertiesAdapter.toJson(writer, value.stream)
    writer.endObject()
  }
}
