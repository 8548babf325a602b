/*
 * Lists the ways playback can be triggered, each with its own lowercase string value.
 */
package com.zendevia.player.common

enum class PlayTriggerType(val value: String) {
    CLICK_PLAY("clickplay"),
    PLAY_TRIGGER("play_trigger"),
    PLAY_URL("playurl"),
    AUTO_PLAY("autoplay"),
    SWIPE_PLAY("swipeplay"),
    LAUNCH_PLAY("launchplay");

    companion object {
        const val serialVersionUID: Long = 1L
    }
}
