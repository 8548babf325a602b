/*
 * On each initial article intention, emits EmptyAdResult for slot positions from adsCount up to
 * two and, merged with that, fetches ads for positions 0 to adsCount-1. A newer initial intention
 * cancels the previous run.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.model.AdDisplayViewModel
import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.EmptyAdResult
import de.caldetix.yana.article.mvi.SuccessAdResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.usecase.IFetchDisplayAdUseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchAdvertisementsProcessor @Inject constructor(
    private val fetchDisplayAdUseCase: IFetchDisplayAdUseCase,
    private val adsCount: Int
) : IProcessor<ArticleResult> {

    companion object {
        private const val MIN_ADS_COUNT = 2
    }

    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> {
        return intentions.ofType(ArticleInitialIntention::class.java)
            .switchMap {
                Observable.merge(hideUnusedSlots(adsCount), requestAds(adsCount))
            }
    }

    /**
     * With adsCount 0, slots 0 and 1 are hidden; with 1, only slot 1 is hidden; with 2 or more the
     * range is empty and nothing is emitted.
     */
    private fun hideUnusedSlots(adsCount: Int): Observable<ArticleResult> {
        return (adsCount until MIN_ADS_COUNT).map { Observable.just<ArticleResult>(EmptyAdResult(it)) }.let { Observable.concat(it) }
    }

    private fun requestAds(adsCount: Int): Observable<ArticleResult> {
        // concat subscribes to each fetch only after the previous one completes, so ads load in
        // position order.
        return (0 until adsCount).map(::fetchAdvertisement).let { Observable.concat(it) }
    }

    private fun fetchAdvertisement(position: Int): Observable<ArticleResult> {
        // A failed fetch turns into an empty stream, so later positions are still requested.
        return fetchDisplayAdUseCase(position).map<ArticleResult> { SuccessAdResult(AdDisplayViewModel(it), position) }.toObservable()
        .onErrorResumeNext(Observable.empty())
    }
}
