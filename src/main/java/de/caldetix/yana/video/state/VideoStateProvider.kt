/*
 * Turns ExoPlayer player callbacks, analytics callbacks and IMA ad events into one playback state
 * and republishes it two ways: state changes go to registered VideoStateListener objects, and
 * discrete VideoEvent values go out through an Rx Observable. The inner ExoVideoStateListener
 * receives every callback. Most handlers first emit an event that carries the previous state, then
 * assign internalState, whose setter notifies the state listeners. subscribeToExPlayer attaches
 * the listener for player and analytics callbacks only, so ad events arrive only where it is
 * registered separately as an AdEventListener. The top-level functions map playback exceptions to
 * VideoErrorType.
 */
package de.caldetix.yana.video.state

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import de.caldetix.yana.video.exception.VideoFailureInvalidResponse
import de.caldetix.yana.video.model.VideoErrorType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.io.IOException

class VideoStateProvider {

    interface VideoEventListener {
        fun onEvent(event: VideoEvent)
    }

    interface VideoStateListener {
        fun onStateChange(state: VideoState)
    }

    val state: VideoState get() = internalState

    // Emits an ad completed event when moving from a (non error) ad state to a content state
    private var internalState: VideoState = VideoState.Idle
        /**
         * The AdCompletedEvent check runs before the equality test and the assignment, so
         * subscribers see completion before the new content state. For example, going from
         * AdPlaying to Playing emits AdCompletedEvent(AdPlaying) and then notifies listeners of
         * Playing. Assigning an equal state notifies nobody.
         */
        private set (newState) {
            if (newState is VideoState.ContentVideoState) {
                (internalState as? VideoState.AdVideoState)?.let {
                    if (it !is VideoState.AdVideoState.AdError) {
                        onEvent(VideoEvent.AdVideoEvent.AdCompletedEvent(it))
                    }
                }
            }
            if (internalState != newState) {
                Timber.d("VideoStateChanged to: $newState")
                field = newState
                // Over a copy: a listener may unregister itself (a player error clears the player).
                stateListener.toList().forEach {
                    it.onStateChange(newState)
                }
            }
        }

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice. remove drops only the first occurrence.
     */
    private val stateListener = arrayListOf<VideoStateListener>()
    private val eventListener = arrayListOf<VideoEventListener>()

    /**
     * subscribeToExPlayer sets this and disposeEx does not clear it. While it is null, every
     * isPlayingAd check here reads as false, so ambiguous cases resolve to content states.
     */
    private var player: ExoPlayer? = null
    val listener: ExoVideoStateListener = ExoVideoStateListener()

    /**
     * Resetting to Idle happens before detaching, so state listeners are notified of Idle if the
     * state was anything else.
     */
    fun disposeEx(player: ExoPlayer) {
        internalState = VideoState.Idle
        player.removeListener(listener)
        player.removeAnalyticsListener(listener)
    }

    fun subscribeToExPlayer(player: ExoPlayer) {
        this.player = player
        player.addListener(listener)
        player.addAnalyticsListener(listener)
    }

    fun addListener(listener: VideoStateListener) {
        stateListener.add(listener)
    }

    fun removeListener(listener: VideoStateListener) {
        stateListener.remove(listener)
    }

    /**
     * Each subscription registers its own VideoEventListener, and disposing removes only that one.
     * distinctUntilChanged compares event classes and ignores the states they carry. Two
     * PlayingEvents in a row therefore yield one emission, while two AdTappedEvents both pass
     * because the comparison is false whenever the newer event is a tap.
     */
    fun observeVideoEvents(): Observable<VideoEvent> {
        return Observable.create<VideoEvent> { emitter ->
            val videoEventListener = object : VideoEventListener {
                override fun onEvent(event: VideoEvent) {
                    if (!emitter.isDisposed) emitter.onNext(event)
                }
            }
            emitter.setDisposable(object : Disposable {
                var disposed = false
                override fun isDisposed(): Boolean {
                    return disposed
                }

                override fun dispose() {
                    disposed = true
                    eventListener.remove(videoEventListener)
                }
            })
            eventListener.add(videoEventListener)
        }.distinctUntilChanged { t1, t2 ->
            // Always emit for Tap event
            t2 !is VideoEvent.AdVideoEvent.AdTappedEvent && t1.javaClass == t2.javaClass
        }
    }

    /**
     * Iterating a copy lets a subscriber dispose, and so remove itself, during delivery without
     * modifying the list being looped over.
     */
    private fun onEvent(event: VideoEvent) {
        eventListener.toList().forEach { it.onEvent(event) }
    }

    /**
     * isPlaying wins over isPlayingAd. When neither is true, nothing is emitted and the state
     * stays, so pauses must come from the other handlers.
     */
    private fun setPlayerState(player: Player) {
        if (player.isPlaying) {
            onEvent(VideoEvent.ContentVideoEvent.PlayingEvent(internalState))
            internalState = VideoState.ContentVideoState.Playing
        } else if (player.isPlayingAd) {
            onEvent(VideoEvent.AdVideoEvent.AdPlayingEvent(internalState))
            internalState = VideoState.AdVideoState.AdPlaying
        }
    }

    inner class ExoVideoStateListener : Player.Listener, AdEvent.AdEventListener, AnalyticsListener {
        // Exo player event listener
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only READY and ENDED are handled, so buffering and idle transitions leave the state
            // unchanged.
            when (playbackState) {
                Player.STATE_READY -> onStateReady(playWhenReady)
                Player.STATE_ENDED -> onStateEnd(playWhenReady)
            }
        }

        private fun onStateEnd(playWhenReady: Boolean) {
            // Completion counts only from content Playing. An ad or a paused stream that reaches
            // ENDED emits nothing.
            if (playWhenReady && internalState is VideoState.ContentVideoState.Playing) {
                onEvent(VideoEvent.ContentVideoEvent.CompletedEvent(internalState))
                internalState = VideoState.ContentVideoState.Completed
            }
        }

        private fun onStateReady(playWhenReady: Boolean) {
            // The event is chosen from the previous state first and then from the player. From
            // Pause it is ResumeEvent(Pause), even if an ad is what resumed, and the new state
            // still follows isPlayingAd.
            if (playWhenReady && internalState !is VideoState.ContentVideoState.Playing) {
                when {
                    internalState == VideoState.ContentVideoState.Pause -> {
                        onEvent(VideoEvent.ContentVideoEvent.ResumeEvent(internalState))
                    }
                    player?.isPlayingAd == true -> {
                        onEvent(VideoEvent.AdVideoEvent.AdPlayingEvent(internalState))
                    }
                    else -> {
                        onEvent(VideoEvent.ContentVideoEvent.PlayingEvent(internalState))
                    }
                }
                internalState =
                    if (player?.isPlayingAd == true) {
                        VideoState.AdVideoState.AdPlaying
                    } else {
                        VideoState.ContentVideoState.Playing
                    }
            }
            // This cannot run in the same call as the block above, because that block needs
            // playWhenReady to be true. It fires only from content Playing, yet it yields AdPause
            // if the player reports an ad.
            if (!playWhenReady && internalState is VideoState.ContentVideoState.Playing) {
                val state = when {
                    player?.isPlayingAd == true -> {
                        onEvent(VideoEvent.AdVideoEvent.AdPauseEvent(internalState))
                        VideoState.AdVideoState.AdPause
                    }
                    else -> {
                        onEvent(VideoEvent.ContentVideoEvent.PauseEvent(internalState))
                        VideoState.ContentVideoState.Pause
                    }
                }
                internalState = state
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // A false isPlaying is ignored here. Pausing is left to onStateReady and the ad PAUSED
            // event.
            if (isPlaying && internalState !is VideoState.ContentVideoState.Playing) {
                val state = when {
                    player?.isPlayingAd == true -> {
                        onEvent(VideoEvent.AdVideoEvent.AdPlayingEvent(internalState))
                        VideoState.AdVideoState.AdPlaying
                    }
                    else -> {
                        onEvent(VideoEvent.ContentVideoEvent.PlayingEvent(internalState))
                        VideoState.ContentVideoState.Playing
                    }
                }
                internalState = state
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            val cause = error.cause
            Timber.e(error, "onPlayerError: $error  $cause ")
            // The event carries the state from before the error. errorType is evaluated twice on
            // the same exception and gives the same type both times.
            onEvent(VideoEvent.ContentVideoEvent.ErrorEvent(internalState, errorType(error)))
            internalState = VideoState.ContentVideoState.Error(errorType(error), error.message)
        }

        override fun onEvents(player: Player, events: AnalyticsListener.Events) {
            // Only when the event set contains flag 13 is the state re-derived from the player via
            // setPlayerState.
            if (events.contains(13)) {
                setPlayerState(player)
            }
        }

        // AdEventListener
        override fun onAdEvent(adEvent: AdEvent) {
            // Ad event types that are not listed are ignored.
            when (adEvent.type) {
                AdEvent.AdEventType.STARTED -> onAdStarted()
                AdEvent.AdEventType.TAPPED -> {
                    // Taps and clicks only emit events and never change the state.
                    onEvent(VideoEvent.AdVideoEvent.AdTappedEvent(internalState))
                }
                AdEvent.AdEventType.CLICKED -> {
                    onEvent(VideoEvent.AdVideoEvent.AdClickEvent(internalState))
                }
                AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> onAdError()
                // Passing null for the state means a skip emits AdSkippedEvent but keeps the
                // current ad state.
                AdEvent.AdEventType.SKIPPED -> onAdEvent(
                    VideoEvent.AdVideoEvent.AdSkippedEvent(internalState),
                    null
                )
                AdEvent.AdEventType.RESUMED -> onAdEvent(
                    VideoEvent.AdVideoEvent.AdPlayingEvent(internalState),
                    VideoState.AdVideoState.AdPlaying
                )
                AdEvent.AdEventType.PAUSED -> onAdEvent(
                    VideoEvent.AdVideoEvent.AdPauseEvent(internalState),
                    VideoState.AdVideoState.AdPause
                )
                else -> Unit
            }
        }

        private fun onAdStarted() {
            // Once content is in Error, a started ad is neither reported nor allowed to replace
            // the error state.
            if (internalState !is VideoState.ContentVideoState.Error) {
                onEvent(VideoEvent.AdVideoEvent.AdPlayingEvent(internalState))
                internalState = VideoState.AdVideoState.AdPlaying
            }
        }

        private fun onAdError() {
            // This applies from any state. Because the state becomes AdError, a later switch to
            // content emits no AdCompletedEvent.
            onEvent(VideoEvent.AdVideoEvent.AdErrorEvent(internalState))
            internalState = VideoState.AdVideoState.AdError
        }

        private fun onAdEvent(
            event: VideoEvent.AdVideoEvent,
            state: VideoState.AdVideoState?
        ) {
            // Events are forwarded only while a non-error ad state is current. For example, PAUSED
            // arriving during content Playing is dropped entirely.
            if (internalState is VideoState.AdVideoState &&
                internalState !is VideoState.AdVideoState.AdError
            ) {
                onEvent(event)
                if (internalState != state && state != null) {
                    internalState = state
                }
            }
        }

        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            // Unlike onAdError, an ad load failure only emits AdErrorEvent and leaves the state as
            // it is. Other load errors are ignored.
            if (error is AdsMediaSource.AdLoadException) {
                onEvent(VideoEvent.AdVideoEvent.AdErrorEvent(internalState))
            }
        }
    }
}

/**
 * An ExoPlaybackException is classified by its cause, and one without a cause is UNKNOWN. A bare
 * HttpDataSourceException maps straight to BAD_REQUEST, without checking any code.
 */
private fun errorType(e: Exception): VideoErrorType {
    return when (e) {
        is ExoPlaybackException -> e.cause?.videoErrorType() ?: VideoErrorType.UNKNOWN
        is HttpDataSource.HttpDataSourceException -> VideoErrorType.BAD_REQUEST
        else -> VideoErrorType.UNKNOWN
    }
}

/**
 * InvalidResponseCodeException is tested before HttpDataSourceException so that its response code
 * is examined. A code matching none of the three VideoFailureInvalidResponse codes gives UNKNOWN.
 */
private fun Throwable.videoErrorType(): VideoErrorType = when (this) {
    is HttpDataSource.InvalidResponseCodeException -> when (responseCode) {
        VideoFailureInvalidResponse.BAD_REQUEST.code -> VideoErrorType.BAD_REQUEST
        VideoFailureInvalidResponse.NOT_FOUND.code -> VideoErrorType.NOT_FOUND
        VideoFailureInvalidResponse.SERVER_ERROR.code -> VideoErrorType.SERVER_ERROR
        else -> VideoErrorType.UNKNOWN
    }
    is HttpDataSource.HttpDataSourceException -> VideoErrorType.UNKNOWN
    else -> VideoErrorType.UNKNOWN
}
