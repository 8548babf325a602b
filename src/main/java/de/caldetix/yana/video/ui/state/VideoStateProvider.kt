/*
 * Tracks the JW Player's playback phase as a single VideoState value. One inner listener object is
 * registered for eleven player and ad events, and each callback overwrites the state with the
 * phase that event implies. The state stays Idle until subscribeToPlayer has run and an event
 * arrives. dispose unregisters that same listener and resets the state to Idle. Only the most
 * recent callback counts, so the state keeps no history of earlier phases.
 */
package de.caldetix.yana.video.ui.state

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdErrorEvent
import com.longtailvideo.jwplayer.events.AdPauseEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.AdSkippedEvent
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.IdleEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.ReadyEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdCompleteListener
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdErrorListener
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdPauseListener
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdPlayListener
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdSkippedListener
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnCompleteListener
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnErrorListener
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnIdleListener
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPauseListener
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlayListener
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnReadyListener

class VideoStateProvider {
    /**
     * The same instance is added and removed, so dispose detaches exactly what subscribeToPlayer
     * attached.
     */
    private val listener = VideoStateListener()
    /**
     * Anyone can read it, but only the inner listener and dispose write it; it starts as Idle
     * before any subscription.
     */
    var state = VideoState.Idle
        get
        private set(value) {
            field = value
        }

    /**
     * Subscribes to the events of the given JWPlayer instance
     */
    fun subscribeToPlayer(player: JWPlayerView) {
        // Every registration feeds the one listener, so events from several players subscribed
        // through this provider would all write to a single state.
        player.run {
            addOnAdPlayListener(listener)
            addOnAdPauseListener(listener)
            addOnAdCompleteListener(listener)
            addOnAdSkippedListener(listener)
            addOnAdErrorListener(listener)
            addOnReadyListener(listener)
            addOnPlayListener(listener)
            addOnPauseListener(listener)
            addOnCompleteListener(listener)
            addOnErrorListener(listener)
            addOnIdleListener(listener)
        }
    }

    /**
     * Removes any subscription and resets the state to Idle
     */
    fun dispose(player: JWPlayerView) {
        player.run {
            removeOnAdPlayListener(listener)
            removeOnAdPauseListener(listener)
            removeOnAdCompleteListener(listener)
            removeOnAdSkippedListener(listener)
            removeOnAdErrorListener(listener)
            removeOnReadyListener(listener)
            removeOnPlayListener(listener)
            removeOnPauseListener(listener)
            removeOnCompleteListener(listener)
            removeOnErrorListener(listener)
            removeOnIdleListener(listener)
        }

        // After this the provider reports Idle, whatever the last event was.
        state = VideoState.Idle
    }

    /**
     * An inner class, so its callbacks can write the provider's state through the private setter.
     */
    private inner class VideoStateListener : OnAdPlayListener,
        OnAdPauseListener,
        OnAdSkippedListener,
        OnAdCompleteListener,
        OnAdErrorListener,
        OnReadyListener,
        OnPlayListener,
        OnCompleteListener,
        OnPauseListener,
        OnErrorListener,
        OnIdleListener {

        override fun onAdPlay(event: AdPlayEvent?) {
            state = VideoState.AdPlaying
        }

        override fun onAdPause(event: AdPauseEvent?) {
            state = VideoState.AdPause
        }

        /**
         * Skipping or finishing an ad sets Playing directly, without waiting for a PlayEvent from
         * the main content.
         */
        override fun onAdSkipped(event: AdSkippedEvent?) {
            state = VideoState.Playing
        }

        override fun onAdComplete(event: AdCompleteEvent?) {
            state = VideoState.Playing
        }

        override fun onAdError(event: AdErrorEvent?) {
            state = VideoState.AdError
        }

        /**
         * Ready maps to Idle, the same value that IdleEvent and dispose produce.
         */
        override fun onReady(event: ReadyEvent?) {
            state = VideoState.Idle
        }

        override fun onPlay(event: PlayEvent?) {
            state = VideoState.Playing
        }

        override fun onPause(event: PauseEvent?) {
            state = VideoState.Pause
        }

        override fun onComplete(event: CompleteEvent?) {
            state = VideoState.Completed
        }

        /**
         * Only main-content errors land here; ad errors go to onAdError and set AdError instead.
         */
        override fun onError(event: ErrorEvent?) {
            state = VideoState.Error
        }

        /**
         * Unlike the other callbacks, this one declares its event parameter as non-null.
         */
        override fun onIdle(event: IdleEvent) {
            state = VideoState.Idle
        }
    }
}
