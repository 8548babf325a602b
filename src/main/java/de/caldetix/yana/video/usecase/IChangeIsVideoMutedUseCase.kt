/*
 * Contract for applying a VideoAction to the video's muted state.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoAction

interface IChangeIsVideoMutedUseCase {
    operator fun invoke(action: VideoAction)
}
