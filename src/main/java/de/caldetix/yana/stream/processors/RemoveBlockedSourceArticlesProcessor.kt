/*
 * Removes a blocked source's news items from the stream list held in the state store and emits the
 * trimmed list as a StreamItemsResult. Each StreamBlockSourceIntention reads the current
 * StreamState once. Nothing is emitted unless the articles are ArticlesItemsNotEmpty.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.stream.mvi.StreamBlockSourceIntention
import de.caldetix.yana.stream.mvi.StreamItemsResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamState
import io.reactivex.Observable
import javax.inject.Inject

class RemoveBlockedSourceArticlesProcessor @Inject constructor()
    : IProcessor<StreamResult> {

    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<StreamResult> = intentions
        .ofType(StreamBlockSourceIntention::class.java)
        .switchMap { filterBlacklistedSources(it, stateStore) }

    private fun filterBlacklistedSources(
        intention: StreamBlockSourceIntention,
        store: IStateStore
    ): Observable<StreamResult> = Observable
        .just(store.getState(StreamState::class.java).articles)
        .ofType(ArticlesItemsNotEmpty::class.java)
        .map { StreamItemsResult(updateArticlesList(it.articles, intention), false) }

    private fun updateArticlesList(
        list: List<ViewModelId>,
        intention: StreamBlockSourceIntention
    ): List<ViewModelId> {
        // Keeps every entry that is not a MyNewsItemViewModel, plus news from other sources. For
        // example, [news from 1, news from 2, other item] with source 1 blocked becomes [news from
        // 2, other item]. If asObj gives no source id, the list comes back unchanged.
        return intention.article.sourceId.asObj().match(
            { sourceId ->
                list.filter { it !is MyNewsItemViewModel || it.sourceId != sourceId }
            },
            { list }
        )
    }
}
