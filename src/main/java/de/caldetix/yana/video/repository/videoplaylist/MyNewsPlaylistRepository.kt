/*
 * Builds the playlists for one edition from the remote-config editions map, ignoring the device
 * user ID. The result holds at most one playlist, at position 0 with blank title and subtitle.
 * Only the first emitted editions value is used, and any failure yields an empty collection.
 */
package de.caldetix.yana.video.repository.videoplaylist

import de.caldetix.yana.video.model.VideoPlaylist
import de.caldetix.yana.video.model.VideoPlaylists
import de.caldetix.yana.video.repository.videoplaylist.remote.IFirebaseRemoteConfigSource
import io.reactivex.Single
import javax.inject.Inject

class MyNewsPlaylistRepository @Inject constructor(
        private val firebaseRemoteConfigSource: IFirebaseRemoteConfigSource
) : IVideoPlaylistRepository {

    override fun getPlaylists(deviceUserId: String?, edition: String): Single<VideoPlaylists> {
        return firebaseRemoteConfigSource
                .fetchMyNewsPlaylistEditions()
                .map {
                    // A missing edition key gives an empty list rather than an error.
                    val playlist = it.editions[edition]
                    val videoPlaylist = if (playlist == null) {
                        emptyList()
                    } else {
                        listOf(VideoPlaylist(
                                position = 0,
                                playlistId = playlist.playlistId,
                                channelId = playlist.channelId,
                                title = "",
                                subtitle = ""))
                    }
                    VideoPlaylists(videoPlaylist)
                }
                .firstOrError()
                .onErrorReturnItem(VideoPlaylists(emptyList()))
    }
}
