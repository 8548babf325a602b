/*
 * Lifecycle callbacks and a pause command that a video player must support.
 */
package de.caldetix.yana.video.provider

interface IVideoPlayer {

    fun onActivityPause()

    fun onActivityResume()

    fun onActivityStop()

    fun pause()
}
