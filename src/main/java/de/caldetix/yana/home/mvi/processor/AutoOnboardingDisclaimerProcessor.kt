/*
 * Hands each disclaimer-accepted intention's dialog response to the auto-onboarding interactor as
 * a side effect and emits no results.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.MainDisclaimerAcceptedIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Passes the response to the auto-onboarding disclaimer dialog on to the interactor.
 */
class AutoOnboardingDisclaimerProcessor @Inject constructor(
        private val autoOnboardingDialogInteractor: IAutoOnboardingDialogInteractor
) : IProcessor<MainResult> {

    /**
     * flatMapCompletable subscribes to each intention's Completable without waiting for earlier
     * ones, and the resulting stream carries only completion or an error, never a MainResult.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.ofType(MainDisclaimerAcceptedIntention::class.java)
                    .flatMapCompletable { autoOnBoardConfirmed(it.response) }
                    .toObservable()

    /**
     * A null response is forwarded unchanged. The interactor call runs when subscribed, on the
     * subscribing thread, since no scheduler is set.
     */
    private fun autoOnBoardConfirmed(response: DialogChoice?) =
            Completable.fromAction {
                autoOnboardingDialogInteractor.handleAutoOnboardingDialogInteractorResponse(response)
            }

}
