/*
 * Tags the onboarding-aborted analytics event each time the view pauses before category onboarding
 * is done. The tagging runs in a Completable, so the stream emits no results.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.mynews.mvi.MyNewsPauseIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor responsible of sending the aborted onboarding event to analytics
 */
class OnBoardingPauseEventProcessor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val preferenceProvider: IPreferenceProvider
) : IProcessor<MyNewsResult> {

    /**
     * The preference is checked at every pause. Each pause before completion tags one event, and
     * pauses after it tag nothing.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions.ofType(MyNewsPauseIntention::class.java)
            .filter { !preferenceProvider.isCategoryOnBoardingDone }
            .flatMapCompletable { tagEvent() }
            .toObservable()

    private fun tagEvent() =
        Completable.fromAction {
            eventsAnalytics.tagEvent(ONBOARDING_ABORTED)
        }

    companion object {
        private const val ONBOARDING_ABORTED = "Onboarding aborted (pause)"
    }
}
