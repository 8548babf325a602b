/*
 * Sets isMuted on a copy of the previous TopNewsState, then calls mergeItems on it. Equality and
 * hash use only isMuted, so results with the same flag are equal.
 */
package de.caldetix.yana.common.topnews.mvi

class VideoMuteUnMuteResult(private val isMuted: Boolean) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        return prevState.copy(isMuted = isMuted).mergeItems()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoMuteUnMuteResult) return false

        if (isMuted != other.isMuted) return false

        return true
    }

    override fun hashCode(): Int {
        return if (isMuted) 1 else 0
    }

    override fun toString(): String {
        return "VideoMuteUnMuteResult(isMuted=$isMuted)"
    }


}
