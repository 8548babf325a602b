/*
 * Carries a livestream's engagement figures. Only currentViewerCount can be read from outside, yet
 * the generated equals, hashCode, toString and copy still use all ten properties.
 */
package com.velsalin.fireworklibrary.livestream.data.model

data class Insights(
    private val addToCartCount: Int,
    val currentViewerCount: Int,
    private val durationInMinutes: Double,
    private val durationInSeconds: Double,
    private val heartCount: Int,
    private val livestreamId: Int,
    private val messagesCount: Int,
    private val peakConcurrentViewers: Int,
    private val numberOfShares: Int,
    private val viewersCount: Int,
)
