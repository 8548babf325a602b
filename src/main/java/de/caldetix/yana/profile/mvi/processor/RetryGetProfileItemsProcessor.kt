/*
 * Turns each retry intention into a fresh dispatch of ProfileInitialIntention, so the processors
 * that listen for that intention run again. Retries arriving within 500 ms of an accepted one are
 * dropped, timed on schedulers.time(), and accepted retries run one after another.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileInitialIntention
import de.caldetix.yana.profile.mvi.ProfileResult
import de.caldetix.yana.profile.mvi.ProfileRetryIntention

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Processor that handles retry intentions by dispatching the initial intention again
 */
class RetryGetProfileItemsProcessor
@Inject constructor(
    private val preferenceProvider: IPreferenceProvider,
    private val schedulers: ISchedulers)
    : IProcessor<ProfileResult> {

    // The returned stream never emits a result; it only completes or errors, because all the work
    // happens inside completables.
    override fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher): Observable<ProfileResult> =
            intentions
                .ofType(ProfileRetryIntention::class.java)
                .throttleFirst(500L, TimeUnit.MILLISECONDS, schedulers.time())
                .concatMapCompletable {
                    dispatchInitIntention(dispatcher)
                }
                .toObservable()

    private fun dispatchInitIntention(dispatcher: IDispatcher) = Completable.fromAction {
        // Until category onboarding is done, a retry does nothing.
        if (this.preferenceProvider.isCategoryOnBoardingDone) {
            dispatcher.dispatchIntention(ProfileInitialIntention)
        }
    }
}
