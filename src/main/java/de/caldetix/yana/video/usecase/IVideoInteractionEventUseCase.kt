/*
 * Contract for handling one VideoInteraction, returning nothing to the caller.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoInteraction

interface IVideoInteractionEventUseCase {
    operator fun invoke(interaction: VideoInteraction)
}
