/*
 * Exposes playback lifecycle events as an Observable of video playlist interactions.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoPlaylistInteraction

import io.reactivex.Observable

internal interface IPlaybackLifecycleUseCase {
    operator fun invoke(): Observable<VideoPlaylistInteraction>
}
