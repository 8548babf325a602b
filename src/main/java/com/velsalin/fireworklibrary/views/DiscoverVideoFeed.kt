/*
 * Feeds recommended videos. The size argument is ignored, because the repository call takes no
 * parameters. The result passes through the base class's handleResult.
 */
package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.RecommendedVideoFeedRepository
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class DiscoverVideoFeed(size: Int) : AbstractVideoFeed(size) {
    override val feedRepository: RecommendedVideoFeedRepository = RecommendedVideoFeedRepository()
    override val type: FeedType
        get() = FeedType.DISCOVER

    override suspend fun getFeed(size: Int): FeedResult<Video> {
        return handleResult(feedRepository.getFeed())
    }
}
