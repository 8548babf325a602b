/*
 * Contract for handling one VideoFailure, returning nothing to the caller.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoFailure

interface IVideoFailureEventUseCase {
    operator fun invoke(failure: VideoFailure)
}
