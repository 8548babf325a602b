/*
 * Converts player lifecycle states into analytics events. map builds one VideoInfo from the
 * state's playable and turns the current progress from milliseconds into seconds. It then hands
 * both to mapInternal, which picks the event type matching the state. Progress milestone states go
 * on to mapProgressEvent, so every event carries the same video info and time.
 */
package com.zendevia.player.common.analytics

import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.player.PlayerLifecycleAnalyticsEvent
import com.zendevia.common.feed.FeedElement
import com.zendevia.player.lifecycle.LifecycleState
import com.zendevia.uikit.getBadge
import com.zendevia.uikit.hasCta

object AnalyticsEventsMapper {

    /**
     * Player progress is reported in milliseconds.
     */
    private const val MILLIS_IN_SECOND = 1_000.toDouble()

    fun map(event: LifecycleState): PlayerLifecycleAnalyticsEvent {
        // Badge and hasCall2Action come from the payload only when it is a FeedElement; any other
        // payload leaves the badge null and hasCall2Action false. isAdvertised reflects whether an
        // ad is playing at this moment.
        val videoInfo = VideoInfo(
            videoId = event.playable.id,
            title = event.playable.title,
            duration = event.playable.duration,
            badge = (event.playable.payload as? FeedElement)?.getBadge(),
            width = event.playable.width,
            height = event.playable.height,
            hasCall2Action = (event.playable.payload as? FeedElement)?.hasCta() ?: false,
            isAdvertised = event.isPlayingAd
        )
        // Dividing by a Double keeps the fraction, so a progress of 12500 ms is reported as 12.5
        // seconds.
        return mapInternal(event, videoInfo, event.progress.current / MILLIS_IN_SECOND)
    }

    private fun mapInternal(event: LifecycleState, info: VideoInfo, time: Double): PlayerLifecycleAnalyticsEvent {
        // This when has no else branch, so adding a LifecycleState subtype requires a matching
        // branch here before it compiles.
        return when (event) {
            is LifecycleState.OnStarted -> PlayerLifecycleAnalyticsEvent.OnStarted(info, time)
            is LifecycleState.OnPrepared -> PlayerLifecycleAnalyticsEvent.OnPrepared(info, time)
            is LifecycleState.OnPlayingChanged -> if (event.isPlaying) {
                // A change to playing is reported as a resume, and any change to not playing as a
                // pause.
                PlayerLifecycleAnalyticsEvent.OnResumed(info, time)
            } else {
                PlayerLifecycleAnalyticsEvent.OnPaused(info, time)
            }
            is LifecycleState.OnBuffering -> PlayerLifecycleAnalyticsEvent.OnBuffering(info, time)
            is LifecycleState.OnIdle -> PlayerLifecycleAnalyticsEvent.OnIdle(info, time)
            is LifecycleState.OnRepeat -> PlayerLifecycleAnalyticsEvent.OnRepeat(info, time)
            is LifecycleState.OnEnded -> PlayerLifecycleAnalyticsEvent.OnEnded(info, time)
            is LifecycleState.OnError -> PlayerLifecycleAnalyticsEvent.OnError(info, event.playerError.toString(), time)
            is LifecycleState.OnSeek -> PlayerLifecycleAnalyticsEvent.OnSeek(info, time)
            is LifecycleState.OnVideoSizeChanged -> PlayerLifecycleAnalyticsEvent.OnVideoSizeChanged(info, time)
            is LifecycleState.OnPlaybackProgressChanged -> PlayerLifecycleAnalyticsEvent.OnPlaybackProgressChanged(info, time)
            is LifecycleState.OnProgress -> mapProgressEvent(event, info, time)
        }
    }

    /**
     * Each milestone event carries the time at which the state was raised, not the milestone's
     * nominal position in the video.
     */
    private fun mapProgressEvent(event: LifecycleState.OnProgress, info: VideoInfo, time: Double): PlayerLifecycleAnalyticsEvent {
        return when (event) {
            is LifecycleState.OnProgress.OnFirstQuartile -> PlayerLifecycleAnalyticsEvent.OnFirstQuartile(info, time)
            is LifecycleState.OnProgress.OnSecondQuartile -> PlayerLifecycleAnalyticsEvent.OnSecondQuartile(info, time)
            is LifecycleState.OnProgress.OnThirdQuartile -> PlayerLifecycleAnalyticsEvent.OnThirdQuartile(info, time)
            is LifecycleState.OnProgress.OnLast90PercentOfTheVideo -> PlayerLifecycleAnalyticsEvent.OnLast90PercentOfTheVideo(info, time)
        }
    }
}
