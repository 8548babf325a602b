/*
 * Records an analytics event each time a go-to-settings intention arrives and never emits a
 * result. Every intention is mapped to a Completable and merged with flatMapCompletable.
 * toObservable restores the IProcessor return type, so only completion or an error reaches
 * downstream.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.localnews.mvi.LocalNewsGoToSettingsIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class GotToLocalSettingsEventProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IProcessor<LocalNewsTabsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsTabsResult> =
        intentions.ofType(LocalNewsGoToSettingsIntention::class.java)
            .flatMapCompletable {
                // fromAction runs tagEvent when each inner Completable is subscribed, so an
                // exception becomes a stream error.
                Completable.fromAction {
                    eventsAnalytics.tagEvent(
                        StructuredEvent(
                            "localnews_region_button_clicked",
                            "localnews_region_button_clicked"
                        )
                    )
                }
            }.toObservable()
}
