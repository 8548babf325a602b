/*
 * Maps each VideoStream entry to a lowercase string.
 */
package de.caldetix.yana.video.mapper

import de.caldetix.yana.video.model.VideoStream

object VideoStreamToAnalyticsMapper {

  /**
   * Exhaustive when: a new VideoStream entry won't compile until it is mapped here.
   */
  fun getStream(stream: VideoStream) =
    when (stream) {
      VideoStream.NTK -> "ntk"
      VideoStream.BREAKING -> "breaking"
      VideoStream.WTK -> "wtk"
      VideoStream.CTK -> "ctk"
    }
}
