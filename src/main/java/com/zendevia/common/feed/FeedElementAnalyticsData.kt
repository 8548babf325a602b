/*
 * Immutable data holder for one feed element's attributes. Badge, hashtags, height, width and
 * progress have defaults, and every other field must be passed.
 */
package com.zendevia.common.feed

data class FeedElementAnalyticsData(
    val autoplay: Boolean,
    val badge: String = "",
    val caption: String,
    val duration: Long,
    val hashtags: List<String> = emptyList(),
    val hasCta: Boolean,
    val height: Int? = null,
    val width: Int? = null,
    val videoId: String,
    val progress: Int = 0,
    val playlistId:String,
    val channelId:String,
    val feedType: String
)
