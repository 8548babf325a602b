/*
 * Returns fixed channel and playlist ids for the remote video playlist, with no dependencies.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.video.repository.videoplaylist.remote.IVideoPlaylistConfigProvider

import javax.inject.Inject

class VideoPlaylistConfigProvider
    @Inject constructor() : IVideoPlaylistConfigProvider {
    override fun getChannelId() = "yz0BJYb"
    override fun getPlaylistId() = "o0BdRv"
}
