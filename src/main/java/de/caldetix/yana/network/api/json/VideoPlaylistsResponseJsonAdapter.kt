/*
 * Reads and writes a VideoPlaylistsResponse whose only property is a list of VideoPlaylistData.
 * The delegate is requested for the parameterized type List<VideoPlaylistData>, so Moshi supplies
 * a collection adapter that decodes each element with whatever adapter it resolves for
 * VideoPlaylistData. fromJson keeps only the videoPlaylists key and discards all others. It fails
 * if that key is absent or null, while an empty JSON array yields an empty list.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 *
 * @see VideoPlaylistsResponse
 */
class VideoPlaylistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VideoPlaylistsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("videoPlaylists")

    /**
     * Building the parameterized type keeps the element type, which a plain List class would lose
     * to erasure.
     */
    private val listOfVideoPlaylistDataAdapter: JsonAdapter<List<VideoPlaylistData>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            VideoPlaylistData::class.java,
        ),
        emptySet(), "videoPlaylists"
    )

    /**
     * 44 = 21 prefix characters + 22 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VideoPlaylistsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoPlaylistsResponse {
        var videoPlaylists: List<VideoPlaylistData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null array throws here. A malformed entry fails inside the list adapter,
                    // before this assignment happens.
                    videoPlaylists = listOfVideoPlaylistDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoPlaylists", "videoPlaylists", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a videoPlaylists key reaches this point with a null local and is
        // reported as missing.
        return VideoPlaylistsResponse(
            videoPlaylists = videoPlaylists ?: throw Util.missingProperty("videoPlaylists", "videoPlaylists", reader)
        )
    }

    /**
     * Null input is rejected; wrap with nullSafe to emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VideoPlaylistsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoPlaylists")
        listOfVideoPlaylistDataAdapter.toJson(writer, value.videoPlaylists)
        writer.endObject()
    }
}
