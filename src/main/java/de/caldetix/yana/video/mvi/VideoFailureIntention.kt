package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.model.VideoFailure

/**
 * Data class that represents failure origins.
 *
 * @property videoFailureModel an instance of [VideoFailure].
 */
data class VideoFailureIntention(val videoFailureModel: VideoFailure)
  : VideoIntention()
