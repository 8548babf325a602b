package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.model.VideoAdInteraction

/**
 * Generic interaction class that is being send to the [VideoViewModel]
 * for further processing.
 *
 * @property adInteractionModel an instance of [VideoAdInteraction].
 */
data class VideoAdIntention constructor(val adInteractionModel: VideoAdInteraction)
  : VideoIntention()
