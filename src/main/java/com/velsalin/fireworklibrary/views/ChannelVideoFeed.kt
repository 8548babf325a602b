/*
 * Feeds videos from one channel. Each request passes the fixed channelId and the requested size to
 * the repository and returns the result after the base class's handleResult.
 */
package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.ChannelVideoFeedRepository
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class ChannelVideoFeed(size: Int, val channelId: String) : AbstractVideoFeed(size) {
    override val feedRepository: ChannelVideoFeedRepository = ChannelVideoFeedRepository()
    override val type: FeedType
        get() = FeedType.CHANNEL

    override suspend fun getFeed(size: Int): FeedResult<Video> {
        return getFeed(channelId, size)
    }

    /**
     * A private overload, so subclasses and callers see only the size-based override.
     */
    private suspend fun getFeed(channelId: String, size: Int): FeedResult<Video> {
        return handleResult(feedRepository.getFeed(channelId, size))
    }
}
