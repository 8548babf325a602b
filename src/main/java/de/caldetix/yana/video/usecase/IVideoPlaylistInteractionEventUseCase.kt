/*
 * Contract for handling a single user interaction with a video playlist.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoPlaylistInteraction

interface IVideoPlaylistInteractionEventUseCase {
    operator fun invoke(videoPlaylistInteraction: VideoPlaylistInteraction)
}
