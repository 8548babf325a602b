/*
 * Turns the first resume intention into a scroll command. If its intent carries an article id
 * extra, it waits until the stream state lists a news item with that id, then emits
 * ForceScrollToArticle with that item's position. Later resume intentions are ignored.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.internal.utils.option.toMaybe
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.stream.mvi.ForceScrollToArticle
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamState

import io.reactivex.Observable

import javax.inject.Inject

class NavigateToArticleProcessor
	@Inject constructor() : IProcessor<StreamResult> {

    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<StreamResult> =
        intentions.ofType(StreamResumeIntention::class.java)
            .take(1)
            .flatMapMaybe { resumeIntention ->
                resumeIntention.intent.flatMap {
                    // When no id is present, the Maybe is empty and nothing is emitted.
                    it.extra("article_id")
                }.toMaybe()
            }.flatMap { articleId ->
                firstListOfArticlesShown(stateStore, articleId)
            }.map {
                ForceScrollToArticle(it)
            }

    // Emits only the first index found, e.g. items [header, article 7] with id 7 give 1. States
    // whose items are null or lack a match map to -1 and are skipped. The id check uses equals, so
    // the extra's type must match the item id's type.
    private fun firstListOfArticlesShown(store: IStateStore, articleId: Any): Observable<Int> =
        store.observeState(StreamState::class.java)
            .map { state ->
                state.items.get()?.indexOfFirst {
                    it is MyNewsItemViewModel && it.id == articleId
                } ?: -1
            }
            .filter { it != -1 }
            .take(1)
}
