package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

abstract class AbstractVideoFeed(feedId: Int) : AbstractFeed<Video>(feedId) {

    /**
     * Appends unseen videos in page order and returns the whole accumulated list, not only the new
     * page.
     */
    open fun handleResult(feed: FeedResult<Video>): FeedResult<Video> {
        when (feed) {
            is FeedResult.Feed<*> -> {
                val list = feed.feed as List<Video>
                list.forEach {
                    if (!set.contains(it.encoded_id)) {
                        feedItems.add(it)
                        set.add(it.encoded_id)
                    }
                }
                return FeedResult.Feed(feedItems)
            }
            is FeedResult.FeedExpired -> {
                // Clearing both lets the next load start from an empty feed.
                feedItems.clear()
                set.clear()
               FwSDK.prepareVisitorEvents("feed:feed_id_expired", "embed_player",FwSDK.getEmbedInstance(feedId))
            }
            is FeedResult.Error -> {
                // Errors are returned unchanged
            }
        }
        return feed
    }

    open fun insertFeedItemAtIndex(index: Int, video: Video) {
        // An index equal to size appends; a larger index is ignored.
        if (index <= feedItems.size) {
            set.add(video.encoded_id)
            feedItems.add(index, video)
        }
    }
}
