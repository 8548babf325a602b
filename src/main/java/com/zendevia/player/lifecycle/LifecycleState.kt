/*
 * Defines the lifecycle events a player reports. Every event carries the playable, its progress at
 * that moment and whether an ad is playing. Progress milestones sit under OnProgress, so a
 * listener can match all of them as one kind. A few events add their own data: the playing flag,
 * the error, the new aspect ratio or the mute flag. The interfaces are not sealed, so a when over
 * these types needs an else branch.
 */
package com.zendevia.player.lifecycle

import com.zendevia.player.common.AspectRatio
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.errors.PlayerError

/**
 * Any implementation must supply the three shared fields, which every event below passes straight
 * through its constructor.
 */
interface LifecycleState {
    val playable: Playable
    val progress: Progress
    val isPlayingAd: Boolean

    /**
     * Groups the quartile and last-90-percent milestones so they can be handled together apart
     * from other events.
     */
    interface OnProgress : LifecycleState {
        class OnFirstQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress

        class OnSecondQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress

        class OnThirdQuartile(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress

        class OnLast90PercentOfTheVideo(
            override val playable: Playable,
            override val progress: Progress,
            override val isPlayingAd: Boolean
        ) : OnProgress
    }

    class OnStarted(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    class OnPrepared(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    /**
     * isPlaying holds the new value, so listeners need not infer it from earlier events.
     */
    class OnPlayingChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val isPlaying: Boolean,
    ) : LifecycleState

    class OnBuffering(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    class OnIdle(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    class OnRepeat(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    class OnEnded(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    /**
     * playerError gives the code, message and optional cause of the failure.
     */
    class OnError(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val playerError: PlayerError,
    ) : LifecycleState

    class OnSeek(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
    ) : LifecycleState

    /**
     * aspectRatio is the ratio after the size change.
     */
    class OnVideoSizeChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val aspectRatio: AspectRatio
    ) : LifecycleState

    /**
     * isMuted is reported alongside each progress update.
     */
    class OnPlaybackProgressChanged(
        override val playable: Playable,
        override val progress: Progress,
        override val isPlayingAd: Boolean,
        val isMuted: Boolean,
    ) : LifecycleState
}
