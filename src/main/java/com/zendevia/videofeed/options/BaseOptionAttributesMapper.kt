/*
 * Turns the feed-resource attributes of a styled attribute array into a BaseOption.
 * getFeedResource reads an integer index, which is 0 when the attribute is unset, and picks
 * Discovery, Channel or Playlist. The Channel and Playlist cases also read identifier strings, and
 * each of those must be non-blank.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import com.zendevia.common.feed.FeedResource
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.BaseOption

internal object BaseOptionAttributesMapper {
    private const val DEFAULT_FEED_RESOURCE_INDEX = 0

    /**
     * Index 2 needs both a channel ID and a playlist ID, so either one being blank aborts. Any
     * index outside 0 to 2 throws IllegalStateException through error.
     */
    private fun getFeedResource(array: TypedArray): FeedResource {
        return array
            .getInt(
                R.styleable.FwVideoFeedView_fw_feedResource,
                DEFAULT_FEED_RESOURCE_INDEX
            ).let { feedResourceAttrIndex ->
                when (feedResourceAttrIndex) {
                    0 -> FeedResource.Discovery
                    1 -> FeedResource.Channel(channelId = getChannelId(array))
                    2 -> FeedResource.Playlist(
                        channelId = getChannelId(array),
                        playlistId = getPlaylistId(array)
                    )
                    else -> error("Illegal feed resource")
                }
            }
    }

    private fun getChannelId(array: TypedArray): String {
        // orEmpty maps a missing attribute to a blank string, so a missing value fails the same
        // isBlank check as a whitespace-only one and throws.
        return array.getString(R.styleable.FwVideoFeedView_fw_channelId).orEmpty().also {
            if (it.isBlank()) error("Illegal Channel ID")
        }
    }

    private fun getPlaylistId(array: TypedArray): String {
        return array.getString(R.styleable.FwVideoFeedView_fw_playlistId).orEmpty().also {
            if (it.isBlank()) error("Illegal Playlist ID")
        }
    }

    internal fun from(array: TypedArray): BaseOption {
        return BaseOption.Builder()
            .feedResource(getFeedResource(array))
            .build()
    }
}
