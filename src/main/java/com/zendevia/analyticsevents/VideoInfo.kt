package com.zendevia.analyticsevents

/**
 * Data class that represent video info
 *
 * @property id video id
 * @property caption caption of the video
 * @property duration duration of the video
 * @property badge badge text of the video, or null
 * @property playerHeight height of the player
 * @property playerWidth width of the player
 * @property hasCta whether the video has a call to action
 * @property isAd whether the video is an ad
 */
data class VideoInfo(
    val id: String,
    val caption: String,
    val duration: Double,
    val badge: String?,
    val playerHeight: Int?,
    val playerWidth: Int?,
    val hasCta: Boolean,
    val isAd: Boolean
)
