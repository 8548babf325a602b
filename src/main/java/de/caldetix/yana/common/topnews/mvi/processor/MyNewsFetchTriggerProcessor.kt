/*
 * Starts a My News refresh from the top news screen: the first initial intention turns visibility
 * changes into a stream of whether the second-to-last item is shown. The use case decides from
 * that stream, and each value it emits runs the article updater. No results are emitted.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.services.article.IShouldMyNewsFetchUseCase
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class MyNewsFetchTriggerProcessor @Inject constructor(
    private val shouldMyNewsFetchUseCase: IShouldMyNewsFetchUseCase,
    private val articleUpdater : IArticleUpdater
) : IProcessor<TopNewsResult> {
    /**
     * take(1) keeps later initial intentions from starting a second pipeline.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMap {
                shouldMyNewsFetchUseCase(
                    mapToIsSecondLastFromEndItem(intentions))
            }.flatMapCompletable {
                Completable.fromAction {
                    articleUpdater.updateMyNewsIfExpired() }
            }.toObservable()

    /**
     * With 10 items, fromIndex 8 maps to true. Both distinctUntilChanged steps drop repeats, so
     * only changes reach the use case.
     */
    private fun mapToIsSecondLastFromEndItem(intentions: Observable<Any>) =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { lst, cur ->
                lst.fromIndex == cur.fromIndex &&
                        lst.item.itemId == cur.item.itemId
            }
            .map<Boolean> { it.fromIndex == it.items.size - 2 }
            .distinctUntilChanged()
}
