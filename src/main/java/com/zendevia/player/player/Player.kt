/*
 * Combines playback, mute, volume, seek and repeat-mode control with error, progress, transition
 * and video-size observation and a playback lifecycle into a single player contract, adding the
 * current playable and a display binding.
 */
package com.zendevia.player.player

import android.view.View
import com.zendevia.player.common.Playable
import com.zendevia.player.lifecycle.PlaybackLifecycleOwner
import com.zendevia.player.player.commander.PlayerRepeatModeCommander
import com.zendevia.player.player.controller.PlayerMuteController
import com.zendevia.player.player.controller.PlayerPlaybackController
import com.zendevia.player.player.controller.PlayerSeekController
import com.zendevia.player.player.controller.PlayerVolumeController
import com.zendevia.player.player.observable.PlayerErrorObservable
import com.zendevia.player.player.observable.PlayerProgressObservable
import com.zendevia.player.player.observable.PlayerTransitionObservable
import com.zendevia.player.player.observable.PlayerVideoSizeChangedObservable

/**
 * Represents the modules available on a regular Player
 */
public interface Player :
    PlayerMuteController,
    PlayerPlaybackController,
    PlayerVolumeController,
    PlayerSeekController,
    PlayerErrorObservable,
    PlayerProgressObservable,
    PlayerRepeatModeCommander,
    PlayerTransitionObservable,
    PlayerVideoSizeChangedObservable,
    PlaybackLifecycleOwner {

    /**
     * Non-null, so an implementation must always have a playable to return.
     */
    public val currentPlayable: Playable

    /**
     * Takes any View subtype as the render target, plus a no-argument callback.
     */
    public fun <T : View> setDisplay(display: T, callback: () -> Unit)
}
