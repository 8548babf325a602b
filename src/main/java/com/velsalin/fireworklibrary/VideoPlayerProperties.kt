package com.velsalin.fireworklibrary

import com.velsalin.fireworkplayer.FireworkPlayer

/**
 * Flag settings for feed player.
 *
 */
object VideoPlayerProperties {
    /**
     * This is internal and starts as null, unlike the public flags here, which all have defaults.
     */
    internal var latestVolumeState: Boolean? = null

    /**
     * Flag to determine if detail view should be launched in fullscreen
     * Defaults to False.
     *
     * If true, the detail view will render full screen
     * If false, the detail view will render has a dialog
     */
    var fullScreenPlayer = false
        /**
         * Private setters mean outside code can read these flags but cannot assign them.
         */
        private set

    /**
     * Flag to determine if video should autoplay on complete
     * Defaults to True.
     *
     * If true, the next video item in feed will autoplay after current video item completion
     * If false, the next video item in feed will not autoplay
     */
    var autoPlayOnComplete = true
        /**
         * Only setLoop changes this, always to the inverse of loop.
         */
        private set

    /**
     * Flag to determine if video should loop on complete
     * Defaults to False.
     *
     * If true, the next video item in feed will loop current video item on completion
     * If false, the next video item in feed will use autoPlayOnComplete flag
     */
    private var loop = false

    /**
     * method to set value for [loop] and [autoPlayOnComplete] flag
     */
    fun setLoop(repeat: Boolean) {
        // After this call, loop and autoPlayOnComplete are always opposite, and the player's
        // repeat mode matches loop.
        loop = repeat
        autoPlayOnComplete = !loop
        FireworkPlayer.setRepeat(loop)
    }

    /**
     * Flag to determine if pause play controls should be shown on view pager
     * Defaults to False.
     */
    var enablePlayPauseControl = false
        private set

    /**
     * Flag to determine if clicking on share button launches  android ShareChooser
     * Defaults to True.
     *
     * If false, the share button will be hidden
     */
    var share = true
        /**
         * VideoViewModel reads this each time its video type is set and combines it with the ad
         * check.
         */
        private set


    /**
     * Flag to determine if fireworks logo should be shown to bottom right of player
     * Defaults to True.
     *
     * If false, branding will be hidden
     */
    var branding = true

    /**
     * Flag to launch fullscreen player in mute mode
     *
     * Default to false.
     *
     * true, player will be launched with sound mute.
     */
    var launchPlayerWithMute = false

    /**
     * Flag to display volume icon on player
     *
     * Default to false.
     *
     * If true, the volume icon will be displayed with sound on.
     * If false, the volume icon will not be displayed on player in MAIN FEED ONLY
     */
    var enableOneTouchMute = false
}
