/*
 * Turns a raw stream-type string into a VideoStream; unknown values, including empty, become WTK.
 */
package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.video.model.VideoStream

internal fun mapVideoStream(s: String) = when (s) {
    "ctk" -> VideoStream.CTK
    "ntk" -> VideoStream.NTK
    "breaking" -> VideoStream.BREAKING
    else -> VideoStream.WTK
}
