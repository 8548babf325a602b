/*
 * Converts between a JSON object and a VideoPlaylistData with Moshi's streaming reader and writer.
 * Two delegates are resolved when the adapter is built: one for the integer position and one
 * string adapter shared by all four text properties. fromJson collects each value into a nullable
 * local and ignores keys it does not know. Once the object closes, it requires all five values to
 * be present. toJson writes the keys in declaration order.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 *
 * @see VideoPlaylistData
 */
class VideoPlaylistDataJsonAdapter(moshi: Moshi) : JsonAdapter<VideoPlaylistData>() {
    /**
     * The when branches below depend on this order, because selectName returns indices 0 to 4
     * following it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "playlistId", "channelId", "title", "subtitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

    /**
     * It is looked up under the first string property's name, but playlistId, channelId, title and
     * subtitle all reuse it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "playlistId")

    /**
     * 39 = 21 prefix characters + 17 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VideoPlaylistData").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoPlaylistData {
        // The nullable locals separate "not yet seen" from a real value. Because position is
        // boxed, a missing number is not mistaken for 0.
        var position: Int? = null
        var playlistId: String? = null
        var channelId: String? = null
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for position throws at once instead of falling back to a default
                    // such as 0. The other four branches treat null the same way.
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                }
                1 -> {
                    playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId", "playlistId", reader)
                }
                2 -> {
                    channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId", "channelId", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                -1 -> {
                    // Unmatched keys are discarded together with their values, so extra fields
                    // sent by the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If several keys are absent, the first null in this argument order is the one reported.
        return VideoPlaylistData(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader),
            channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers that need null
     * output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: VideoPlaylistData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("playlistId")
        stringAdapter.toJson(writer, value.playlistId)
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
