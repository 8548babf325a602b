/*
 * Passes each disclaimer dialog choice from the intention stream to the auto-onboarding dialog
 * interactor as a side effect. The returned stream never emits a result. It completes once the
 * intentions and all pending calls complete, and an exception from the interactor ends it with an
 * error.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.mynews.mvi.MyNewsDisclaimerAcceptedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class AutoOnboardingDisclaimerProcessor @Inject constructor(
    private val autoOnboardingDialogInteractor: IAutoOnboardingDialogInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsDisclaimerAcceptedIntention::class.java)
            .flatMapCompletable { autoOnBoardConfirmed(it.response) }
            .toObservable()

    /**
     * fromAction defers the interactor call until flatMapCompletable subscribes, so it runs once
     * per intention.
     */
    private fun autoOnBoardConfirmed(response: DialogChoice) =
        Completable.fromAction {
            autoOnboardingDialogInteractor
                .handleAutoOnboardingDialogInteractorResponse(response)
        }
}
