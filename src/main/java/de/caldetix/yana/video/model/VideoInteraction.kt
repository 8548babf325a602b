package de.caldetix.yana.video.model

/**
 * Data class that holds interaction information that is being delivered to the
 * [VideoViewModel] for further proccessing.
 */
data class VideoInteraction constructor(
  val videoId: String,
  val videoCredit: String?,
  val stream: VideoStream,
  val action: VideoAction,
  val position: Long,
  val duration: Long)

/**
 * Any other action maps to an empty string, so callers must handle "" as no attribute.
 */
val VideoAction.attr: String
    get() = when (this) {
        VideoAction.STARTED -> "started"
        VideoAction.COMPLETED -> "completed"
        VideoAction.PAUSED -> "paused"
        else -> ""
    }
