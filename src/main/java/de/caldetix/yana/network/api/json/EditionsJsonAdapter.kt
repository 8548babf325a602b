/*
 * Converts Editions to and from a JSON object whose single "editions" member is an array of
 * strings, read as a set. Reading skips any other names and fails if editions is null or absent.
 * Writing emits only that member.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditionsJsonAdapter(moshi: Moshi) : JsonAdapter<Editions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("editions")

  /**
   * Moshi's set adapter collapses duplicate strings in the array into one entry.
   */
  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "editions")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Editions").append(')') }

  override fun fromJson(reader: JsonReader): Editions {
    reader.beginObject()
    var editions: Set<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here; an absent member is caught after the loop by
        // missingProperty.
        0 -> editions = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editions",
            "editions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members of any shape are discarded, so extra fields don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Editions(
        editions = editions ?: throw Util.missingProperty("editions", "editions", reader)
    )
  }

  /**
   * A null Editions is rejected, so nullable writes need a nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, editions: Editions?) {
    if (editions == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("editions")
    setOfStringAdapter.toJson(writer, editions.editions)
    writer.endObject()
  }
}
