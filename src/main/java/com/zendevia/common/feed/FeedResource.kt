/*
 * Names the source a feed loads from as a closed set of subtypes, each passing a fixed contextType
 * string to the shared base. Discovery is a single parameterless object. Every other subtype has
 * an internal constructor whose init block calls check, so an empty required ID or url throws
 * IllegalStateException at creation.
 */
package com.zendevia.common.feed

import java.io.Serializable

/**
 * The private constructor keeps subclasses limited to those nested here.
 */
sealed class FeedResource private constructor(val contextType: String) : Serializable {

    object Discovery : FeedResource(DISCOVERY)

    class Channel internal constructor(val channelId: String) : FeedResource(CHANNEL) {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    class Playlist internal constructor(val channelId: String, val playlistId: String) :
        FeedResource(PLAYLIST) {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
            check(playlistId.isNotEmpty()) { "Provided playlist ID is empty" }
        }
    }

    /**
     * Only channelId is checked, so the filter expression may be empty.
     */
    class ChannelHashtag internal constructor(
        val channelId: String,
        val hashtagFilterExpression: String,
    ) : FeedResource(CHANNEL_HASHTAG) {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    /**
     * The parameters map is stored as given, with no check on empty keys or lists.
     */
    class DynamicContent internal constructor(
        val channelId: String,
        val parameters: Map<String, List<String>>,
    ) : FeedResource(DYNAMIC_CONTENT) {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    class ShareUrl internal constructor(val url: String) : FeedResource(SHARE_URL) {
        init {
            check(url.isNotEmpty()) { "Provided url is empty" }
        }
    }

    internal companion object {
        const val serialVersionUID = 1L
        private const val DISCOVERY = "discover"
        private const val CHANNEL = "channel"
        private const val PLAYLIST = "playlist"
        private const val CHANNEL_HASHTAG = "channel_hashtag"
        private const val SHARE_URL = "share_url"

        private const val DYNAMIC_CONTENT = "dynamic_content"
    }
}
