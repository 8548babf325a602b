/*
 * Holds one serializable media item's stream URI, ad settings, triggers and display data, and
 * derives whether it is HLS and its length in milliseconds.
 */
package com.zendevia.player.common

import java.io.Serializable
import java.util.concurrent.TimeUnit

data class Playable(
    val id: String,
    val duration: Double,
    val variant: String,
    val externalVastConfigFileUrl: String,
    val uri: String,
    val title: String = "",
    val triggers: List<PlayableTrigger> = emptyList(),
    val subtitles: List<Subtitle> = emptyList(),
    val clip: Clip = Clip.emptyClip(),
    val adTagUri: String = "",
    val isAd: Boolean = false,
    val isImaAd: Boolean,
    val engagementUrl: String,
    val hashtags: List<String>,
    val height: Int?,
    val width: Int?,
    val autoplay: Boolean = false,
    val playTriggerType: PlayTriggerType = PlayTriggerType.SWIPE_PLAY,
    val payload: Any,
) : Serializable {

    /**
     * Only a URI ending exactly in the suffix matches, so a trailing query string makes this
     * false.
     */
    fun isHls(): Boolean = uri.endsWith(HTTP_LIVE_STREAMING)

    /**
     * Fractional seconds are dropped before conversion, so 12.9 becomes 12000.
     */
    val durationInMillis = TimeUnit.SECONDS.toMillis(duration.toLong())

    companion object {
        private const val HTTP_LIVE_STREAMING = "m3u8"
        const val serialVersionUID = 1L
    }
}
