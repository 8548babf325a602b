package de.caldetix.yana.video.mvi

import de.caldetix.yana.video.model.VideoInteraction

/**
 * Generic interaction class that is being send to the [VideoViewModel]
 * for further processing.
 *
 * @property interactionModel an instance of [VideoInteraction].
 */
data class VideoInteractionIntention(val interactionModel: VideoInteraction)
  : VideoIntention()
