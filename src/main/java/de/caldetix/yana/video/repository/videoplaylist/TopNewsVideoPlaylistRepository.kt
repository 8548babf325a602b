/*
 * Loads playlists for a device user and edition by passing the call straight through to the remote
 * playlist source.
 */
package de.caldetix.yana.video.repository.videoplaylist

import de.caldetix.yana.video.model.VideoPlaylists
import de.caldetix.yana.video.repository.videoplaylist.remote.IVideoPlaylistRemoteSource
import io.reactivex.Single
import javax.inject.Inject

class TopNewsVideoPlaylistRepository @Inject constructor(
        private val videoPlaylistRemoteSource: IVideoPlaylistRemoteSource
) : IVideoPlaylistRepository {

    override fun getPlaylists(deviceUserId: String?, edition: String): Single<VideoPlaylists> {
        // This throws synchronously before any Single exists, so a null user ID fails at call time
        // rather than as an error emission.
        if (deviceUserId == null) throw IllegalArgumentException("Device user ID must not be null")
        return videoPlaylistRemoteSource.fetchPlaylists(deviceUserId, edition)
    }
}
