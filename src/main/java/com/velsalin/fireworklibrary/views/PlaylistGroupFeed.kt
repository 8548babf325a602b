/*
 * Loads pages of playlist items for one playlist group and accumulates them for the feed view. The
 * public getFeed(count) passes the fixed groupId to the repository. handleResult then merges each
 * successful page into the inherited feedItems list and copies channel, id, name and description
 * from the repository, so those fields are only meaningful after a fetch has succeeded.
 */
package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.PlaylistGroupFeedRepository
import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.PlaylistItem

class PlaylistGroupFeed(queueSize: Int, val groupId: String): AbstractFeed<PlaylistItem>(queueSize) {

    private val feedRepository: PlaylistGroupFeedRepository = PlaylistGroupFeedRepository()

    var channelId: String? = null
        private set
    private var id: Int = 0
    private var name: String? = null
    private var description: String? = null

    override fun getFeedRepository(): PlaylistGroupFeedRepository {
        return feedRepository
    }

    override val type: FeedType
        get() = FeedType.PLAYLIST_GROUP

    override suspend fun getFeed(count: Int): FeedResult<PlaylistItem> {
        return this.getFeed(groupId, count)
    }

    private suspend fun getFeed(groupId: String, count: Int): FeedResult<PlaylistItem> =
        handleResult(feedRepository.getFeed(groupId, count))

    /**
     * A non-Feed result is returned unchanged and leaves the stored metadata untouched; a Feed
     * result returns the whole accumulated list, so after pages of 10 and 5 items the second call
     * returns 15.
     */
    fun handleResult(feed: FeedResult<PlaylistItem>): FeedResult<PlaylistItem> {
        if (feed is FeedResult.Feed) {
            channelId = feedRepository.channelId
            id = feedRepository.id
            name = feedRepository.name
            description = feedRepository.description
            for (feedItem in feed.feed) {
                feedItems.add(feedItem)
            }
            return FeedResult.Feed(feedItems)
        }
        return feed
    }
}
