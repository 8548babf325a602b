/*
 * Drives a VAST video presenter's progress from a countdown. Each tick sets lastProgress to
 * videoDuration minus the remaining value, fires every tracking event whose offset has been
 * passed, and removes those events so each fires once. Start, quartile and midpoint events are
 * also reported to the viewability session, and each raises a presenter flag. The first tick that
 * finds neither isLoading nor isStartTracked set sends broadcaster action 1 and sets isLoading, so
 * it isn't sent again. onFinish completes the video only while the presenter still has a view
 * controller.
 */
package ad.player

import ads.vast.CountdownTimer
import ads.vast.TrackingFirer
import android.text.TextUtils
import logging.Logger
import tracking.TrackingEvent
import java.util.ArrayList

/**
 * duration goes to the base countdown, while videoDuration is the separate total used to turn the
 * remaining value into progress.
 */
class VideoProgressTimer(@JvmField val videoPresenter: VastVideoPresenter, @JvmField val videoDuration: Int, duration: Long) : CountdownTimer(duration) {

    override fun onFinish() {
        // No completion is reported when the presenter's viewController is null.
        if (this.videoPresenter.viewController != null) {
            this.videoPresenter.onVideoComplete()
        }
    }

    override fun onTick(remaining: Long) {
        val videoPresenter = videoPresenter
        val trackingEvents = videoPresenter.trackingEvents
        val rewardedActivity = videoPresenter.rewardedActivity
        // Each tick requires a view controller; a null one throws IllegalStateException.
        checkNotNull(videoPresenter.viewController)

        val elapsed = remaining.toInt()

        // For example, videoDuration 30000 and remaining 22000 give lastProgress 8000, which
        // passes every event with an offset below 8000.
        videoPresenter.lastProgress = videoDuration - elapsed
        if (!videoPresenter.isLoading && !videoPresenter.isStartTracked) {
            val eventBroadcaster = rewardedActivity.broadcaster
            if (eventBroadcaster != null) {
                eventBroadcaster.sendAction(1)
            }

            videoPresenter.isLoading = true
        }
        // Passed events are collected in temp and removed after the loop, not during the
        // iteration.
        val temp = ArrayList<TrackingEvent>()
        for (trackingEvent in trackingEvents) {
            // The comparison is strict, so an event at offset 8000 fires only once progress goes
            // above 8000.
            if (videoPresenter.lastProgress > trackingEvent.offset) {
                val event = trackingEvent.event
                if (event != null) {
                    if (event == "start") {
                        if (!videoPresenter.isLoading && videoPresenter.isStartTracked) {
                            val eventBroadcaster = rewardedActivity.broadcaster
                            if (eventBroadcaster != null) {
                                eventBroadcaster.sendAction(1)
                            }
                            videoPresenter.isLoading = true
                        }
                    }
                }
                val url = trackingEvent.url
                // Every passed event's URL is fired, whether or not its name matches one of the
                // cases below.
                TrackingFirer.fireUrl(videoPresenter.adHost.activity, url ?: "s", videoPresenter.eventContext, false)
                val session = videoPresenter.viewabilitySession
                if (!TextUtils.isEmpty(event)) {
                    // Each named event also raises its own presenter flag: firstQuartile sets
                    // isPrepared, midpoint sets isStarted, start sets isDismissed, and
                    // thirdQuartile sets isCompleted. Here they are only set, never cleared.
                    when (event) {
                        "firstQuartile" -> {
                            try {
                                val mediaEvents = session.mediaEvents
                                // The session's sent flag reports each quartile to the session at
                                // most once, even if the event appears twice. A thrown exception
                                // is logged at level 6, and the presenter flag below is still set.
                                if (null != mediaEvents && !session.firstQuartileSent) {
                                    mediaEvents.firstQuartile()
                                    session.firstQuartileSent = true
                                }
                            } catch (e: Exception) {
                                val logHandler = session.logHandler
                                if (Logger.isLoggable(6)) {
                                    Logger.log(6, Logger.format(
                                        logHandler, "OM SDK Ad Session" + " - Exception " + e))
                                }
                            }

                            if (!videoPresenter.isPrepared) {
                                videoPresenter.isPrepared =
                                    true
                            }
                        }
                        "midpoint" -> {
                            try {
                                val mediaEvents = session.mediaEvents
                                // As with firstQuartile, a duplicate midpoint is not reported
                                // twice, and isStarted is set even if the session call throws.
                                if (null != mediaEvents && !session.midpointSent) {
                                    mediaEvents.midpoint()
                                    session.midpointSent = true
                                }
                            } catch (e: Exception) {
                                val logHandler = session.logHandler
                                if (Logger.isLoggable(6)) {
                                    Logger.log(6, Logger.format(
                                        logHandler, "OM SDK Ad Session" + " - Exception " + e))
                                }
                            }

                            if (!videoPresenter.isStarted) {
                                videoPresenter.isStarted = true
                            }
                        }
                        "start" -> {
                            try {
                                val adData = videoPresenter.adData
                                // The start duration comes from adData, or 0 when adData or its
                                // duration is null. Only if sendStart throws does it retry with
                                // videoDuration, then with skipOffset when that is positive, and
                                // otherwise with nothing.
                                val durationSeconds = adData?.durationSeconds
                                val videoDuration = durationSeconds?.toFloat() ?: 0.0f
                                session.sendStart(videoDuration)
                            } catch (e: Exception) {
                                try {
                                    if (videoPresenter.videoDuration > 0) {
                                        session.sendStart(videoPresenter.videoDuration.toFloat())
                                    } else if (0 < videoPresenter.skipOffset) {
                                        session.sendStart(videoPresenter.skipOffset.toFloat())
                                    }
                                } catch (e2: Exception) {
                                    if (Logger.isLoggable(6)) {
                                        Logger.log(6, Logger.format(
                                            session.logHandler, "OM SDK Ad Session" + " - Exception " + e2))
                                    }
                                }
                            }

                            if (!videoPresenter.isDismissed) {
                                videoPresenter.isDismissed = true
                            }
                        }
                        "thirdQuartile" -> {
                            try {
                                val mediaEvents = session.mediaEvents
                                // The thirdQuartile handling follows the same pattern: it is
                                // reported once per session, and isCompleted is set regardless.
                                if (null != mediaEvents && !session.thirdQuartileSent) {
                                    mediaEvents.thirdQuartile()
                                    session.thirdQuartileSent = true
                                }
                            } catch (e: Exception) {
                                val logHandler = session.logHandler
                                if (Logger.isLoggable(6)) {
                                    Logger.log(6, Logger.format(
                                        logHandler, "OM SDK Ad Session" + " - Exception " + e))
                                }
                            }

                            if (!videoPresenter.isCompleted) {
                                videoPresenter.isCompleted = true
                            }
                        }
                    }
                }
                // Passed events are removed even when their name is null or unrecognised.
                temp.add(trackingEvent)
            }
        }
        // Afterwards, trackingEvents holds only events whose offset has not yet been passed.
        trackingEvents.removeAll(temp)
    }

}
