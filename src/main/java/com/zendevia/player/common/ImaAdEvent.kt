/*
 * A closed set of ad lifecycle events, each carrying its ad details as a string-to-string map in
 * adData. The sealed hierarchy lets a `when` over ImaAdEvent cover every case without an else
 * branch. The error event instead carries a nullable code, message and error type, and always
 * passes an empty map upward, so adData is never null on any event.
 */
package com.zendevia.player.common

import com.zendevia.player.errors.AdErrorType

/**
 * adData is the one field shared by every subtype. The plain subclasses are not data classes, so
 * two events with equal maps are still unequal unless they are the same instance.
 */
sealed class ImaAdEvent(val adData: Map<String, String>) {
    class AllAdsCompleted(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdBreakFetchError(adData: Map<String, String>) : ImaAdEvent(adData)
    class Clicked(adData: Map<String, String>) : ImaAdEvent(adData)
    class Completed(adData: Map<String, String>) : ImaAdEvent(adData)
    class CuePointsChanged(adData: Map<String, String>) : ImaAdEvent(adData)
    class ContentPauseRequested(adData: Map<String, String>) : ImaAdEvent(adData)
    class ContentResumeRequested(adData: Map<String, String>) : ImaAdEvent(adData)
    class FirstQuartile(adData: Map<String, String>) : ImaAdEvent(adData)
    class Log(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdBreakReady(adData: Map<String, String>) : ImaAdEvent(adData)
    class Midpoint(adData: Map<String, String>) : ImaAdEvent(adData)
    class Paused(adData: Map<String, String>) : ImaAdEvent(adData)
    class Resumed(adData: Map<String, String>) : ImaAdEvent(adData)
    class SkippableStateChanged(adData: Map<String, String>) : ImaAdEvent(adData)
    class Skipped(adData: Map<String, String>) : ImaAdEvent(adData)
    class Started(adData: Map<String, String>) : ImaAdEvent(adData)
    class Tapped(adData: Map<String, String>) : ImaAdEvent(adData)
    class IconTapped(adData: Map<String, String>) : ImaAdEvent(adData)
    class IconFallbackImageClosed(adData: Map<String, String>) : ImaAdEvent(adData)
    class ThirdQuartile(adData: Map<String, String>) : ImaAdEvent(adData)
    class Loaded(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdProgress(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdBuffering(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdBreakStarted(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdBreakEnded(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdPeriodStarted(adData: Map<String, String>) : ImaAdEvent(adData)
    class AdPeriodEnded(adData: Map<String, String>) : ImaAdEvent(adData)

    /**
     * Being a data class, equality, hashCode and toString here come from the three error fields,
     * any of which may be null; its adData is always empty.
     */
    data class AdError(
        val errorCode: Int?,
        val errorMessage: String?,
        val errorType: AdErrorType?
    ) : ImaAdEvent(adData = emptyMap())
}
