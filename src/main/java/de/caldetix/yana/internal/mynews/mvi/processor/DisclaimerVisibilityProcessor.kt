/*
 * Maps each initial intention to the interactor's stream of disclaimer visibility flags. Each flag
 * is wrapped as a DisclaimerVisibilityResult for the state reducer.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.mynews.mvi.DisclaimerVisibilityResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class DisclaimerVisibilityProcessor @Inject constructor(
    private val autoOnboardingDialogInteractor: IAutoOnboardingDialogInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions.ofType(MyNewsInitialIntention::class.java)
            .switchMap {
                autoOnboardingDialogInteractor
                    .shouldShowDisclaimerIfNeededStream()
                    .toV2Observable()
            }
            .map { DisclaimerVisibilityResult(it) }
}
