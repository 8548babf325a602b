/*
 * Converts Update to and from a JSON object keyed days_optional and days_mandatory. Both values
 * are required: reading fails on an explicit null or a missing key, and unknown keys are skipped.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Update>() {
  private val options: JsonReader.Options = JsonReader.Options.of("days_optional",
      "days_mandatory")

  /**
   * One Int adapter serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "daysOptional")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Update").append(')') }

  override fun fromJson(reader: JsonReader): Update {
    // Null here means the key has not been seen yet; a repeated key overwrites the earlier value.
    var daysOptional: Int? = null
    var daysMandatory: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> daysOptional = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysOptional",
            "days_optional", reader)
        1 -> daysMandatory = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysMandatory",
            "days_mandatory", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object is consumed, with daysOptional checked
    // first, so when neither key is present the error names days_optional.
    return Update(
        daysOptional = daysOptional ?: throw Util.missingProperty("daysOptional", "days_optional",
            reader),
        daysMandatory = daysMandatory ?: throw Util.missingProperty("daysMandatory",
            "days_mandatory", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Update?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the same order fromJson lists them.
    writer.beginObject()
    writer.name("days_optional")
    intAdapter.toJson(writer, value.daysOptional)
    writer.name("days_mandatory")
    intAdapter.toJson(writer, value.daysMandatory)
    writer.endObject()
  }
}
