/*
 * Forwards a VideoAction to setIsVideoMuted as a boolean: MUTED stores true, and every other
 * action, including STARTED, stores false.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.repository.IVideoMuteUnMuteStreamProvider

import javax.inject.Inject

class ChangeIsVideoMutedUseCase @Inject constructor(
        private val videoMutedRepo: IVideoMuteUnMuteStreamProvider
) : IChangeIsVideoMutedUseCase {
    override operator fun invoke(action: VideoAction) {
        videoMutedRepo.setIsVideoMuted(when(action) { VideoAction.MUTED -> true; else -> false })
    }
}
