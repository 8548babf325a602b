/*
 * Records the first opening of the football stream view: an intent whose data starts with the
 * football stream link, seen while the preference flag is still false, sets that flag and tags an
 * analytics event.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class SetFootballWidgetFirstVisitUseCase @Inject constructor(
    private val eventAnalytics: IEventsAnalytics,
    private val preferences: IPreferenceProvider
) : ISetStreamViewFirstVisitUseCase {

    /**
     * A failing filter empties the Maybe, so the Completable just completes; the work runs on
     * subscription, not when invoke is called.
     */
    override operator fun invoke(intentImmutable: IntentImmutable): Completable =
        Maybe.fromCallable { intentImmutable }
            .filter { isFootballWidgetIntent(it) }
            .filter { preferences.isFootballWidgetStreamFirstTimeAccess.not() }
            .doOnSuccess { markFootballWidgetHasBeenAccessedAndSendEvent() }
            .ignoreElement()

    private fun isFootballWidgetIntent(immutable: IntentImmutable) =
        immutable.data().map { it.startsWith("exampleapp://app.example/streamview?type=football") }.orDefault { false }

    private fun markFootballWidgetHasBeenAccessedAndSendEvent() {
        // The flag is set before tagging, so later intents are stopped by the second filter.
        preferences.setFootballWidgetStreamFirstTimeAccess(true)
        eventAnalytics.tagEvent("football_stream_visited_first_time")
    }
}
