/*
 * Deletes the current selection when asked. It reads the selected articles once, removes them from
 * the repository, tags one analytics event per article and then empties the selection cache.
 * Before any of this work starts, it emits a result that leaves edit mode and shows the edit
 * button. This lets the screen switch back at once while the removal runs.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.internal.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.internal.readitlater.mvi.EditModeChangeResult
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.internal.readitlater.mvi.RemoveSelectedArticleIntention
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class RemoveArticlesProcessor @Inject constructor(
    private val repository: IReadItLaterRepository,
    private val selectedArticleCache: ISelectedArticleCache,
    private val eventAnalytics: IEventsAnalytics
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions.ofType(RemoveSelectedArticleIntention::class.java)
            .flatMap {
                // take(1) uses only the selection held when the intention arrives and then
                // completes, which lets the clear step run. The empty set that clear later
                // publishes is not read again by this chain.
                selectedArticleCache.selectedArticles
                    .take(1)
                    .flatMapCompletable(this::removeAndReport)
                    .andThen(selectedArticleCache.clear())
                    .toObservable<ReadItLaterResult>()
                    .startWith(EditModeChangeResult(false, ButtonVisibleState.EDIT))
            }

    /**
     * Events are tagged only after repository.remove completes. An empty selection still calls
     * remove but tags no event.
     */
    internal fun removeAndReport(articles: Set<ReadItLaterArticle>): Completable =
        repository.remove(articles).andThen(reportArticlesRemoved(articles))

    private fun reportArticlesRemoved(articles: Set<ReadItLaterArticle>) = Completable.fromAction {
        // One event is tagged for each article. Removing three articles sends three events, each
        // carrying that article's id.
        articles.forEach { reportArticleRemoved(it) }
    }

    private fun reportArticleRemoved(article: ReadItLaterArticle) {
        eventAnalytics.tagEvent(
            "read_it_later_article_remove", mapOf("id" to article.id)
        )
    }
}
