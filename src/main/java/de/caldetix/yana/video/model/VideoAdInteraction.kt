package de.caldetix.yana.video.model

/**
 * Data class that holds ad interaction information that is being delivered to the
 * [VideoViewModel] for further proccessing.
 */
data class VideoAdInteraction constructor(
    val provider: String,
    val action: VideoAdAction,
    val position: Int,
    val timeSpent: Int)
