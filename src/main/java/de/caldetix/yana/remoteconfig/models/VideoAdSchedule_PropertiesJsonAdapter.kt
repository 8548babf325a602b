/*
 * Converts VideoAdSchedule.Properties to and from a JSON object with the string fields tag and
 * offset. It reads keys by their index in a fixed option list and hands each value to one shared
 * String adapter.
 */
package de.caldetix.yana.remoteconfig.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// typealias for convenience
private typealias VideoAdSchedule_Properties = VideoAdSchedule.Properties

/**
 * Moshi adapter for VideoAdSchedule.Properties.
 */
internal class VideoAdSchedule_PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<VideoAdSchedule_Properties>() {
    /**
     * Index 0 is tag and 1 is offset; selectName returns these indexes, or -1 for any other key.
     */
    private val options = JsonReader.Options.of("tag", "offset")
    /**
     * One String adapter serves both fields, for reading and for writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tag")

    /**
     * Deserialize properties object.
     */
    override fun fromJson(reader: JsonReader): VideoAdSchedule_Properties {
        reader.beginObject()
        var tag: String? = null
        var offset: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. If a key appears twice, the later
            // value wins, since each case just reassigns.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once. An absent key is caught only after the
                // object ends.
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                1 -> offset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
            }
        }
        reader.endObject()
        // For example, {"tag":"a"} fails here on offset with missingProperty.
        val result = VideoAdSchedule_Properties(
                tag ?: throw Util.missingProperty("tag", "tag", reader),
                offset ?: throw Util.missingProperty("offset", "offset", reader))
        return result
    }

    /**
     * Serialize properties object.
     */
    override fun toJson(writer: JsonWriter, value_: VideoAdSchedule_Properties?) {
        // Null is refused, so callers must wrap the adapter with nullSafe() to write nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("offset")
        stringAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }

    /**
     * Get adapter as string.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(VideoAdSchedule.Properties)"
}
