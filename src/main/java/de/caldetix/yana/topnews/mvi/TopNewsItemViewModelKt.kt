/*
 * Maps stream type strings to VideoStream values; any unrecognised string falls back to WTK.
 */
@file:JvmName("TopNewsItemViewModelKt")

package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.video.model.VideoStream

internal fun mapVideoStream(s: String) = when (s) {
    "ntk" -> VideoStream.NTK
    "breaking" -> VideoStream.BREAKING
    "ctk" -> VideoStream.CTK
    else -> VideoStream.WTK
}
