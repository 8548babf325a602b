/*
 * Turns each initial article intention into ad results. It waits until the store holds a Success
 * body, then passes that article's source id and stream type to the ad-parameter use case. Only
 * after that call completes does it fetch one ad per body placeholder, in order.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.article.licensed.mvi.ArticleLicensedAdResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedInitialIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.article.licensed.mvi.viewmodels.AdViewModel
import de.caldetix.yana.article.licensed.mvi.viewmodels.ArticleLicensedViewModel
import de.caldetix.yana.article.licensed.usecase.ISetArticleAdParametersUseCase
import de.caldetix.yana.article.licensed.usecase.LsrAdParameters
import de.caldetix.yana.internal.BodyElement
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchAdvertisementProcessor @Inject constructor(
    private val fetchLsrAdUseCase: IFetchDisplayAdUseCase,
    private val setSourceNameUseCase: ISetArticleAdParametersUseCase
) : IProcessor<ArticleLicensedResult> {

    /**
     * A newer intention cancels the wait for a model, and a newer model cancels ad fetches still
     * running for the older one.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<ArticleLicensedResult> =
        intentions
            .ofType(ArticleLicensedInitialIntention::class.java)
            .switchMapMaybe { setSourceName(stateStore) }
            .switchMap { requestAds(it) }

    // Fetches one ad per ad placeholder in the body, keeping the placeholder's body position
    // and its index among the ads.
    private fun requestAds(model: ArticleLicensedViewModel) =
        model.bodyElements
            .mapIndexed { index, element -> index to element }
            .filter { (_, element) -> element is BodyElement.Ad }
            .mapIndexed { adIndex, (index, _) -> fetchAdvertisement(index, adIndex) }
            .let { Observable.concat(it) }

    /**
     * firstElement keeps the first model whose parameter call completes and then stops observing
     * the store, so later state updates start no ad requests.
     */
    private fun setSourceName(stateStore: IStateStore) =
        stateStore
            .observeState(ArticleLicensedState::class.java)
            .map { it.article }
            .ofType(ArticleLicensedBodyState.Success::class.java)
            .map { it.model }
            .flatMap { model ->
                val parameters = with(model.article) {
                    LsrAdParameters(sourceId, streamType)
                }
                setSourceNameUseCase.invoke(parameters)
                    .andThen(Observable.just(model))
            }.firstElement()

    /**
     * Wraps the ad at adIndex with its body position; for example, a first ad at the third body
     * element gives adIndex 0 and position 2. Errors become an empty stream, so one failed ad
     * neither ends the concat nor blocks later ones.
     */
    private fun fetchAdvertisement(
        position: Int,
        adIndex: Int
    ): Observable<ArticleLicensedAdResult> =
        fetchLsrAdUseCase
            .invoke(adIndex)
            .map { ArticleLicensedAdResult(AdViewModel(it, position)) }
            .toObservable()
            .onErrorResumeNext(Observable.empty())
}
