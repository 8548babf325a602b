/*
 * Records the first visit to the football widget stream. When the intent data starts with the
 * football stream prefix and the stored flag is still false, it sets the flag and sends an
 * analytics event. The Completable completes either way, and once the flag is true later calls
 * skip the work.
 */
package de.caldetix.yana.internal.usecase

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

    override fun invoke(intentImmutable: IntentImmutable): Completable =
            Maybe.fromCallable { intentImmutable }
                    .filter(this::isFootballWidgetIntent)
                    .filter { !preferences.isFootballWidgetStreamFirstTimeAccess }
                    .doOnSuccess { markFootballWidgetHasBeenAccessedAndSendEvent() }
                    .ignoreElement()

    private fun isFootballWidgetIntent(intent: IntentImmutable) = intent
            .data()
            .map { it.startsWith("newsapp://news.example/streamview?type=football") }
            .orDefault { false }

    private fun markFootballWidgetHasBeenAccessedAndSendEvent() {
        preferences.isFootballWidgetStreamFirstTimeAccess = true
        eventAnalytics.tagEvent("football_stream_visited_first_time")
    }
}
