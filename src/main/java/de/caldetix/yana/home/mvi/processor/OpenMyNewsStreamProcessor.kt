/*
 * Handles requests to open the my-news stream. Every OpenMyNewsIntention triggers the navigator,
 * and one that comes from an onboarding item also updates the comscore user consent. Both run as
 * Completables, so the result stream emits no MainResult.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.audiance.comscore.IUpdateComscoreUserConsentUseCase
import de.caldetix.yana.home.interactor.IHomeNavigatorInteractor
import de.caldetix.yana.home.mvi.MainOnBoardingItemClickedIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.OpenMyNewsIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class OpenMyNewsStreamProcessor @Inject constructor(
        private val homeNavigatorInteractor: IHomeNavigatorInteractor,
        private val updateComscoreUserConsentUseCase: IUpdateComscoreUserConsentUseCase) : IProcessor<MainResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.ofType(OpenMyNewsIntention::class.java)
                    .switchMapCompletable {
                        // mergeArray subscribes to both at once and completes once both have. An
                        // error from either one ends the merged Completable and reaches the output
                        // stream.
                        Completable.mergeArray(
                                showMyNews(),
                                updateComscore(it))
                    }.toObservable()

    private fun showMyNews(): Completable = homeNavigatorInteractor.showMyNews()

    /**
     * Only onboarding clicks change consent; any other subtype yields an already-complete
     * Completable.
     */
    private fun updateComscore(intention: OpenMyNewsIntention): Completable =
            when (intention) {
                is MainOnBoardingItemClickedIntention -> {
                    updateComscoreUserConsentUseCase.invoke()
                }
                else -> {
                    Completable.complete()
                }
            }
}
