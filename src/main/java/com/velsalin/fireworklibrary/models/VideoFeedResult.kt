/*
 * Models the state of a feed request as one of three cases: loading, a finished feed wrapped in
 * VF, or an error.
 */
package com.velsalin.fireworklibrary.models

sealed class VideoFeedResult {
    object Loading: VideoFeedResult()

    /**
     * Equality and hashing delegate to the wrapped feed, so two VF values holding equal feeds
     * compare equal.
     */
    class VF(private val videoFeed: VideoFeed): VideoFeedResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VF) return false

            if (videoFeed != other.videoFeed) return false

            return true
        }

        override fun hashCode(): Int {
            return videoFeed.hashCode()
        }

        override fun toString(): String {
            return "VF(videoFeed=$videoFeed)"
        }
    }

    object Error : VideoFeedResult()
}
