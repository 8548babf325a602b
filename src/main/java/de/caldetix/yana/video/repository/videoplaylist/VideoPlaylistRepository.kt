package de.caldetix.yana.video.repository.videoplaylist

import de.caldetix.yana.video.model.VideoPlaylists
import de.caldetix.yana.video.repository.videoplaylist.remote.IVideoPlaylistRemoteSource
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for video playlists, backed by the remote source
 */
class VideoPlaylistRepository @Inject constructor(
    private val videoPlaylistRemoteSource: IVideoPlaylistRemoteSource
) : IVideoPlaylistRepository {

    /**
     * Gets the playlists
     */
    override fun getPlaylists(deviceUserId: String, edition: String): Single<VideoPlaylists> =
        videoPlaylistRemoteSource.fetchPlaylists(deviceUserId, edition)
}
