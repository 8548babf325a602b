package de.caldetix.yana.video.mvi.viewmodel

/**
 * The video advertisement properties.
 */
data class VideoAdProperties(
    val tag: String,
    val offset: String
)
