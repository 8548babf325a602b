/*
 * Feeds videos for a channel filtered by a map of parameter lists. The requested size is ignored,
 * because only channelId and parameters reach the repository.
 */
package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.DynamicContentFeedRepository
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class DynamicContentFeed(
        size: Int,
        val channelId: String,
        val parameters: HashMap<String, List<String>>
) : AbstractVideoFeed(size) {
    override val feedRepository: DynamicContentFeedRepository = DynamicContentFeedRepository()
    override val type: FeedType
        get() = FeedType.DYNAMIC_CONTENT

    override suspend fun getFeed(size: Int): FeedResult<Video> {
        return handleResult(feedRepository.getFeed(channelId, parameters))
    }
}
