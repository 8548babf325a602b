/*
 * Gates the horizontal videos tooltip on top news. A result is emitted only after three things
 * have happened: a tooltip intention has arrived, the first user-interaction event has been seen,
 * and the consent stream has produced its first value.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.ShowHorizontalVideosTooltipIntention
import de.caldetix.yana.topnews.mvi.ShowHorizontalVideosTooltipResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.userconsent.IConsent
import de.caldetix.yana.userconsent.IUserConsentEventTrigger

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

/**
 * This class represents the show horizontal video tool tip processor.
 */
class ShowHorizontalVideoTooltipProcessor @Inject constructor(
        private val userConsentEventTrigger: IUserConsentEventTrigger,
        private val consent: IConsent) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        val tooltipIntentions = intentions.ofType<ShowHorizontalVideosTooltipIntention>()

        val userInteractions = userConsentEventTrigger
                .userInteractedEventsTriggerStream()
                .toObservable()
                .take(1L)

        // The value of agreed is never inspected, because the combiner discards it. Its first
        // emission only controls timing.
        val agreed = consent.agreed.take(1L)

        // combineLatest waits until all three sources have emitted. After that, each further
        // tooltip intention yields another result, since the other two sources are capped at one
        // item. For example, a second intention sent after consent still shows the tooltip.
        return Observables.combineLatest(tooltipIntentions, userInteractions, agreed,
                { _, _, _ -> Unit })
                .map {
                    ShowHorizontalVideosTooltipResult
                }
    }
}
