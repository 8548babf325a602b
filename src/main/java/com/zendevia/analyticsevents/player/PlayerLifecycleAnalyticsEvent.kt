package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * Class that represent analytics player lifecycle events
 *
 * @property videoInfo video info of the SDK player
 * @property progress user progress while watching the video
 */
sealed interface PlayerLifecycleAnalyticsEvent : AnalyticsEvent {

    /**
     * Every subtype must override this, so a consumer can read the progress of any lifecycle event
     * without first matching on its class. Because the interface is sealed, its subtypes are a
     * fixed set, and a `when` over them needs no else branch. Adding a new subtype makes every
     * such `when` in consuming code non-exhaustive, and those expressions then fail to compile
     * until a branch is added. The code sets no unit or range for this value, so a consumer should
     * not assume it is a fraction, a percentage or seconds. The quartile and 90% events carry it
     * in the same form as every other event.
     */
    val progress: Double
    /**
     * Each event holds the full VideoInfo of the video it refers to. VideoInfo is a data class, so
     * two instances with the same fields compare equal. The event classes here are plain classes,
     * not data classes, so two events built from equal arguments are still unequal, and they have
     * no generated toString or copy. OnError is the only subtype that adds a field of its own, the
     * error string.
     */
    val videoInfo: VideoInfo

    /**
     * Represents the event that is dispatched when the player starts playing
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnStarted constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player is ready to start playback
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnPrepared constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player is paused
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnPaused constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player is resumed.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnResumed constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player is buffering.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnBuffering constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player becomes idle.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnIdle constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player starts playing the stream source from the begining.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnRepeat constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player reaches the end of the stream source.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnEnded constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player encounters an error while playing the stream source.
     *
     * @param videoInfo the data class that represents video info
     * @param error description of the error
     * @param progress user progress while watching the video
     */
    class OnError constructor(
        override val videoInfo: VideoInfo,
        val error: String,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player is seeking forward/backward while playing the stream source.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnSeek constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the size of the player changes while playing the stream source.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnVideoSizeChanged constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched to provide the current playback progress.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnPlaybackProgressChanged constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player reached 1st quartile.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnFirstQuartile constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player reached 2nd quartile.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnSecondQuartile constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player reached 3rd quartile.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnThirdQuartile constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent

    /**
     * Represents the event that is dispatched when the player reached the last 90% of the video.
     *
     * @param videoInfo the data class that represents video info
     * @param progress user progress while watching the video
     */
    class OnLast90PercentOfTheVideo constructor(
        override val videoInfo: VideoInfo,
        override val progress: Double
    ) : PlayerLifecycleAnalyticsEvent
}
