/*
 * Reports read-it-later data for the articles the stream is showing. Each StreamInitialIntention
 * subscribes to StreamState. Whenever the articles are non-empty, it takes the ids of the
 * MyNewsItemViewModel entries and passes them to the read-it-later use case. Each distinct result
 * is wrapped in a StreamRilResult.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.stream.mvi.StreamInitialIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamRilResult
import de.caldetix.yana.stream.mvi.StreamState

import io.reactivex.Observable

import javax.inject.Inject

class GetReadItLaterProcessor @Inject constructor(
    private val getRilArticleIdsUseCase: IGetReadItLaterArticlesIdsUseCase
) : IProcessor<StreamResult> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<StreamResult> =
            intentions.ofType(StreamInitialIntention::class.java)
                    .flatMap {
                        // The inner distinctUntilChanged skips lookups when the id list has not
                        // changed, and switchMap drops a lookup still running once a new list
                        // arrives. Each further initial intention adds another state subscription
                        // through flatMap, and the outer distinctUntilChanged then drops
                        // consecutive equal results.
                        stateStore.observeState(StreamState::class.java)
                                .map { state -> state.articles }
                                .ofType(ArticlesItemsNotEmpty::class.java)
                                .map { it.articles.filterIsInstance<MyNewsItemViewModel>().map { it.id } }
                                .distinctUntilChanged()
                                .switchMap { articleIds ->
                                    getRilArticleIdsUseCase.invoke(articleIds)
                                }
                    }
                    .distinctUntilChanged()
                    .map(::StreamRilResult)
}
