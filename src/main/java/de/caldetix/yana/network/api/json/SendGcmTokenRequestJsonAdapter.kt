/*
 * Reads and writes SendGcmTokenRequest as a JSON object with the single key "registrationId",
 * whose value goes through a nullable String adapter from Moshi. Other keys are skipped on read.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SendGcmTokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendGcmTokenRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("registrationId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "registrationId")

  override fun toString(): String = "GeneratedJsonAdapter(${"SendGcmTokenRequest"})"

  override fun fromJson(reader: JsonReader): SendGcmTokenRequest {
    var registrationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "registrationId"; -1 means an unknown name, which must be skipped together with
      // its value.
      when (reader.selectName(options)) {
        0 -> registrationId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "registrationId" never appears, the request is built with a null id.
    return SendGcmTokenRequest(
        registrationId = registrationId
    )
  }

  override fun toJson(writer: JsonWriter, value: SendGcmTokenRequest?) {
    // Rejects a null request rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registrationId")
    nullableStringAdapter.toJson(writer, value.registrationId)
    writer.endObject()
  }
}
