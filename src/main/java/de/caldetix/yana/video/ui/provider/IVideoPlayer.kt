package de.caldetix.yana.video.ui.provider

/**
 * Lets the player follow the hosting fragment's lifecycle. Each method mirrors one callback.
 */
interface IVideoPlayer {

    /**
     * Called on fragment lifecycle onDestroy
     */
    fun onActivityDestroy()

    /**
     * Called on fragment lifecycle onStop
     */
    fun onActivityStop()

    /**
     * Called on fragment lifecycle onPause
     */
    fun onActivityPause()

    /**
     * Called on fragment lifecycle onResume
     */
    fun onActivityResume()
}
