/*
 * Produces stats results for the articles shown in My News. Each initial intention starts
 * following the MyNewsState in the store. From each non-empty article state it takes the
 * underlying articles of the MyNewsItemViewModel entries and requests their stats from the use
 * case, with a fixed first argument of "wtk".
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsItemsStatsResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsState

import io.reactivex.Observable

import javax.inject.Inject

/**
 * A processor to fetch the stats for the myNews items
 */
class GetMyNewsItemsStatsProcessor @Inject constructor(
    private val getArticlesStatsUseCase: IGetArticlesStatsUseCase
) : IProcessor<MyNewsResult> {

    /**
     * A state change that keeps the same article ids in the same order does not trigger a new
     * request. switchMap drops a pending request once a different id list arrives, and equal
     * consecutive stats are emitted only once.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<MyNewsResult> =
        intentions.ofType(MyNewsInitialIntention::class.java)
            .flatMap { stateStore.observeState(MyNewsState::class.java) }
            .map { it.articles }
            .ofType(ArticlesItemsNotEmpty::class.java)
            .map { it.articles.filterIsInstance<MyNewsItemViewModel>().map { model -> model.article } }
            .distinctUntilChanged { a, b -> a.map { it.id } == b.map { it.id } }
            .switchMap { getArticlesStatsUseCase("wtk", it).toObservable() }
            .distinctUntilChanged()
            .map { MyNewsItemsStatsResult(it) }
}
