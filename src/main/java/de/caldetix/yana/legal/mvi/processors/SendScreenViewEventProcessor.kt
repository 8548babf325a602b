/*
 * Tags the legal screen in analytics for each screen-view intention on the shared intention
 * stream, and returns a result stream that carries no items of its own.
 */
package de.caldetix.yana.legal.mvi.processors

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.legal.mvi.LegalResult
import de.caldetix.yana.legal.mvi.SendScreenViewIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class SendScreenViewEventProcessor @Inject constructor(
    private val analytics: IEventsAnalytics
) : IProcessor<LegalResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<LegalResult> =
        intentions.ofType(SendScreenViewIntention::class.java)
            .flatMapCompletable {
                Completable.fromAction {
                    analytics.tagScreen("LEGAL")
                }
            }.toObservable()
}
