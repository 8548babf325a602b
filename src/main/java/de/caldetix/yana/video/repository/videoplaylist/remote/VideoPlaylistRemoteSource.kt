/*
 * Requests the playlists for a user and edition from the API and maps each response entry, in
 * order, to a VideoPlaylist model. API errors pass through the Single unchanged.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote

import de.caldetix.yana.network.api.IYanaVideoPlaylistApi
import de.caldetix.yana.network.api.json.VideoPlaylistsResponse
import de.caldetix.yana.video.model.VideoPlaylist
import de.caldetix.yana.video.model.VideoPlaylists
import io.reactivex.Single
import javax.inject.Inject

class VideoPlaylistRemoteSource @Inject constructor(
        private val api: IYanaVideoPlaylistApi
) : IVideoPlaylistRemoteSource {

    override fun fetchPlaylists(deviceUserId: String, edition: String): Single<VideoPlaylists> {
        return api
                .getPlaylist(deviceUserId, edition)
                .map { mapResponseToPlaylist(it) }
    }

    private fun mapResponseToPlaylist(response: VideoPlaylistsResponse): VideoPlaylists {
        val playlist = response.videoPlaylists.map {
            VideoPlaylist(
                    position = it.position - 1,
                    playlistId = it.playlistId,
                    channelId = it.channelId,
                    title = it.title,
                    subtitle = it.subtitle
            )
        }
        return VideoPlaylists(playlist)
    }

}
