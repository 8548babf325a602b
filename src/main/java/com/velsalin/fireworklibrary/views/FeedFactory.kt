/*
 * Builds and caches video feeds in one process-wide map keyed by feed id. The typed getVideoFeed
 * resolves a positive id and dispatches to a per-type getter. Each getter returns the stored feed
 * when its class matches, and for channel and playlist feeds its ids too. Otherwise a generate
 * method builds a new feed and overwrites the map entry. The one-argument getVideoFeed only reads
 * the map, so it finds a feed only after a typed call has stored it.
 */
package com.velsalin.fireworklibrary.views

import android.view.View

import com.velsalin.fireworklibrary.FeedType

import java.util.HashMap

object FeedFactory {

    /**
     * Feeds of different classes share one id space, and a generate call for an id replaces
     * whatever object was stored there, whatever its class.
     */
    private val feedMap: HashMap<Int, Any> = hashMapOf()

    /**
     * Use this method if the feed type is known
     */
    internal fun getVideoFeed(
        feedId: Int,
        type: FeedType?,
        channelId: String?,
        playlistId: String?,
        parameters: HashMap<String, List<String>> = hashMapOf()
    ): AbstractVideoFeed? {
        // Zero or a negative id is replaced by a newly generated view id. The per-type getters
        // keep this id because it is already positive.
        val id: Int = if (feedId > 0) feedId else View.generateViewId()

        return when (type) {
            FeedType.CHANNEL -> {
                // Returns null when channelId is missing. The dynamic content branch does the
                // same, and a playlist needs both ids.
                channelId?.let {
                    getChannelVideoFeed(id, channelId)
                }
            }
            FeedType.PLAYLIST -> {
                if (channelId != null && playlistId != null) {
                    getPlaylistVideoFeed(id, channelId, playlistId)
                } else
                    null
            }
            FeedType.DYNAMIC_CONTENT -> {
                channelId?.let {
                    return@getVideoFeed getDynamicContentFeed(id, channelId, parameters)
                }
            }
            FeedType.DISCOVER -> {
                getDiscoverVideoFeed(id)
            }
            else ->{
                // A null type or any other type yields null without touching the map.
                null
            }
        }
    }

    internal fun getDynamicContentFeed(
        feedId: Int,
        channelId: String,
        parameters: HashMap<String, List<String>>
    ): DynamicContentFeed {
        val id: Int = if (feedId > 0) feedId else View.generateViewId()

        // Reuses the stored feed by id alone. channelId and parameters are not compared, so a
        // second call with other parameters for the same id gets the first feed.
        return if (feedMap.containsKey(id) && feedMap[id] is DynamicContentFeed) {
            feedMap[id] as DynamicContentFeed
        } else {
            generateDynamicContentFeed(id, channelId, parameters)
        }
    }

    private fun generateDynamicContentFeed(
        feedId: Int,
        channelId: String,
        parameters: HashMap<String, List<String>>
    ): DynamicContentFeed {
        val feed = DynamicContentFeed(feedId, channelId, parameters)
        feedMap[feedId] = feed
        return feed
    }

    internal fun getPlaylistGroupFeed(
        feedId: Int,
        channelId: String?
    ): PlaylistGroupFeed? {
        // Returns before resolving an id, so no view id is generated for a missing channel.
        channelId ?: return null
        val id: Int = if (feedId > 0) feedId else View.generateViewId()

        return if (feedMap.containsKey(id) && feedMap[id] is PlaylistGroupFeed)
            (feedMap[id] as PlaylistGroupFeed)
        else
            generatePlaylistGroupFeed(id, channelId)
    }

    private fun generatePlaylistGroupFeed(
        id: Int,
        channelId: String
    ): PlaylistGroupFeed {
        return PlaylistGroupFeed(id, channelId).apply {
            feedMap[id] = this
        }
    }

    /**
     * Use this method if feed type is unknown
     */
    fun getVideoFeed(feedId: Int): AbstractVideoFeed? {
        // Never creates a feed. Returns null when the id is absent or the stored object is not an
        // AbstractVideoFeed.
        return if(feedMap.containsKey(feedId))
            feedMap[feedId] as? AbstractVideoFeed
        else
            null
    }

    private fun getDiscoverVideoFeed(id: Int): AbstractVideoFeed? {

        return if (feedMap.containsKey(id) && feedMap[id] is DiscoverVideoFeed)
            ((feedMap[id] ?: generateDiscoverVideoFeed(id)) as? AbstractVideoFeed)
        else {
            generateDiscoverVideoFeed(id)
        }
    }

    private fun generateDiscoverVideoFeed(id: Int): DiscoverVideoFeed {
        return DiscoverVideoFeed(id).apply {
            feedMap[id] = this
        }
    }

    private fun getChannelVideoFeed(
        id: Int,
        channelId: String
    ): ChannelVideoFeed? {

        // Example: id 7 holds a channel feed for channel a. Asking for id 7 with channel b builds
        // a new feed for b that replaces it in the map.
        return if (feedMap.containsKey(id) && feedMap[id] is ChannelVideoFeed)
            (if (feedMap[id] == null || (feedMap[id] as? ChannelVideoFeed)?.channelId != channelId )
                generateChannelVideoFeed(id, channelId)
            else feedMap[id] as? ChannelVideoFeed)
        else
            generateChannelVideoFeed(id, channelId)
    }

    private fun generateChannelVideoFeed(
        id: Int,
        channelId: String
    ): ChannelVideoFeed {
        return ChannelVideoFeed(id, channelId).apply {
            feedMap[id] = this
        }
    }

    private fun getPlaylistVideoFeed(
        id: Int,
        channelId: String,
        playlistId: String
    ): PlaylistVideoFeed {

        // Reused only when both channelId and playlistId match. A change in either rebuilds the
        // feed under the same id.
        return if (feedMap.containsKey(id) && feedMap[id] is PlaylistVideoFeed)
            (if (feedMap[id] == null || (feedMap[id] as? PlaylistVideoFeed)?.channelId != channelId || (feedMap[id] as? PlaylistVideoFeed)?.playlistId != playlistId)
                generatePlaylistVideoFeed(id, channelId, playlistId)
            else
                feedMap[id]) as PlaylistVideoFeed
        else
            generatePlaylistVideoFeed(id, channelId, playlistId)
    }

    private fun generatePlaylistVideoFeed(
        id: Int,
        channelId: String,
        playlistId: String
    ): PlaylistVideoFeed {
        return PlaylistVideoFeed(id, channelId, playlistId).apply {
            feedMap[id] = this
        }
    }
}
