/*
 * Maps the livestream's insights JSON object, its counters and duration, field by field through
 * Gson key names.
 */
package com.velsalin.fireworklibrary.livestream.api.model

import com.google.gson.annotations.SerializedName

/**
 * Duration arrives twice, in minutes and in seconds, as separate Doubles, and nothing here derives
 * one from the other. videoId is private, so it is parsed but shows up only in equals, hashCode
 * and toString.
 */
data class InsightsDto(
    @SerializedName("add_to_cart_count")
    val addToCartCount: Int,
    @SerializedName("current_viewer_count")
    val currentViewerCount: Int,
    @SerializedName("duration_minutes")
    val durationInMinutes: Double,
    @SerializedName("duration_seconds")
    val durationInSeconds: Double,
    @SerializedName("hearts_count")
    val heartCount: Int,
    @SerializedName("live_stream_id")
    val livestreamId: Int,
    @SerializedName("messages_count")
    val messagesCount: Int,
    @SerializedName("peak_concurrent_viewers_count")
    val peakConcurrentViewers: Int,
    @SerializedName("shares_count")
    val numberOfShares: Int,
    @SerializedName("video_id")
    private val videoId: String,
    @SerializedName("viewers_count")
    val viewersCount: Int,
)
