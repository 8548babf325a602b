/*
 * Contract for loading a playlist collection asynchronously for an edition and an optional device
 * user.
 */
package de.caldetix.yana.video.repository.videoplaylist

import de.caldetix.yana.video.model.VideoPlaylists
import io.reactivex.Single

interface IVideoPlaylistRepository {
    fun getPlaylists(deviceUserId: String?, edition: String): Single<VideoPlaylists>
}
