package com.zendevia.player.common

import java.io.Serializable

/**
 * A data class representing a clip of a video with start and end positions in milliseconds.
 *
 * @property startPositionInMillis The start position of the clip in milliseconds.
 * @property endPositionInMillis The end position of the clip in milliseconds.
 */
data class Clip(val startPositionInMillis: Long, val endPositionInMillis: Long) : Serializable {
    companion object {
        /**
         * Both positions set to -1 mark that no clip applies.
         */
        fun emptyClip() = Clip(-1, -1)
    }
}
