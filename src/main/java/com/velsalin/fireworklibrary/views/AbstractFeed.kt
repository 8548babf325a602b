package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.AbstractFeedRepository
import com.velsalin.fireworklibrary.FeedType
import com.velsalin.fireworklibrary.models.FeedResult

/**
 * The base class for handling any supported type of Feed.
 */
abstract class AbstractFeed<T>(val feedId: Int ) {

    internal val feedItems = arrayListOf<T>()
    /**
     * Encoded ids of the items in feedItems, used to skip duplicates; both must change together.
     */
    internal val set = hashSetOf<String>()

    abstract val type: FeedType

    abstract val feedRepository: AbstractFeedRepository<T>

    abstract suspend fun getFeed(page: Int): FeedResult<T>

    /**
     * Items held so far, not the feed's total size.
     */
    val count: Int
        get() = feedItems.size

    val isNextPageAvailable: Boolean
        get() = feedRepository.hasNextPage
}
