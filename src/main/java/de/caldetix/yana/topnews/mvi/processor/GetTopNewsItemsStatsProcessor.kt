/*
 * Turns the first top-news intention into a stream of stats results for the articles currently
 * shown. On each TopNewsInitialIntention it subscribes to the TopNewsState in the state store and
 * waits for a non-empty article list. It keeps the articles of TopNewsItemViewModel entries and
 * asks the stats use case for their stats. switchMap drops an unfinished stats request when a new
 * id list arrives. Equal consecutive stats are suppressed before they are wrapped in
 * TopNewsItemsStatsResult.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsItemsStatsResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsState

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class GetTopNewsItemsStatsProcessor @Inject constructor(
    private val getArticlesStatsUseCase: IGetArticlesStatsUseCase
) : IProcessor<TopNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<TopNewsResult> {
        // flatMap opens one more state subscription for every repeated initial intention. Entries
        // that are not TopNewsItemViewModel are dropped, so a list with none of them still sends
        // an empty list to the use case once.
        val observable = intentions
            .ofType<TopNewsInitialIntention>()
            .flatMap { stateStore.observeState(TopNewsState::class.java) }
            .map { it.articles }
            .ofType<ArticlesItemsNotEmpty>()
            .map { it.articles.filterIsInstance<TopNewsItemViewModel>().map { it.article } }
            // Only refetch stats when the set of article ids changes
            .distinctUntilChanged { articles, otherArticles ->
                articles.map { it.id } == otherArticles.map { it.id }
            }
            .switchMap { getArticlesStatsUseCase.invoke("ntk", it).toObservable() }
            .distinctUntilChanged()
            .map<TopNewsResult> { TopNewsItemsStatsResult(it) }

        return observable
    }
}
