/*
 * Converts CommitResponse to and from a JSON object with the keys id, time and buildnumber, all
 * through one shared nullable string adapter. Reading accepts any of the three keys being missing
 * or null, since each simply stays null, and it ignores unknown keys.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommitResponse>() {
  /**
   * Positions here match the when branches in fromJson: 0 is id, 1 is time and 2 is buildnumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "time",
      "buildnumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CommitResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): CommitResponse {
    reader.beginObject()
    var id: String? = null
    var time: String? = null
    var buildnumber: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> time = nullableStringAdapter.fromJson(reader)
        2 -> buildnumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CommitResponse(
        id = id,
        time = time,
        buildnumber = buildnumber
    )
  }

  override fun toJson(writer: JsonWriter, response: CommitResponse?) {
    if (response == null) {
      // A null object cannot be written directly; callers who need null output must wrap this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are written, but with Moshi's JsonWriter a null value's name is dropped
    // unless the writer serializes nulls.
    writer.name("id")
    nullableStringAdapter.toJson(writer, response.id)
    writer.name("time")
    nullableStringAdapter.toJson(writer, response.time)
    writer.name("buildnumber")
    nullableStringAdapter.toJson(writer, response.buildnumber)
    writer.endObject()
  }
}
