/*
 * Contract for loading an edition's playlists; the result may be empty.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.video.model.VideoPlaylists

import io.reactivex.Maybe

interface IGetVideoPlaylistUseCase {
    operator fun invoke(edition: String): Maybe<VideoPlaylists>
}
