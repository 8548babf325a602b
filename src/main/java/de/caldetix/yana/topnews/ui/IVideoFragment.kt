package de.caldetix.yana.topnews.ui

/**
 * [IVideoFragment] defines the contract for fragments that
 * can show a video player
 */
interface IVideoFragment {
    /**
     * Whether video player is currently on or not.
     */
    fun isVideoPlayerOn(): Boolean
}
