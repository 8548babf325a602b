/*
 * Contract for fetching playlists remotely for a required device user ID and an edition.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote

import de.caldetix.yana.video.model.VideoPlaylists
import io.reactivex.Single

interface IVideoPlaylistRemoteSource {
    fun fetchPlaylists(deviceUserId: String, edition: String): Single<VideoPlaylists>
}
