/*
 * Supplies pages of videos for one playlist of one channel. Each getFeed call sends the stored ids
 * and the page size to its repository, and handleResult processes the reply.
 */
package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.ChannelPlaylistVideoFeedRepository
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class PlaylistVideoFeed(pageSize: Int, val channelId: String, val playlistId: String) : AbstractVideoFeed(pageSize) {

    /**
     * A new repository is created for each feed instance.
     */
    override val feedRepository: ChannelPlaylistVideoFeedRepository = ChannelPlaylistVideoFeedRepository()

    override val type: FeedType
        get() = FeedType.PLAYLIST

    override suspend fun getFeed(pageSize: Int): FeedResult<Video> {
        return getFeed(channelId, playlistId, pageSize)
    }

    private suspend fun getFeed(id: String, playlistId: String, pageSize: Int): FeedResult<Video> {
        return handleResult(feedRepository.getFeed(id, playlistId, pageSize))
    }

}
