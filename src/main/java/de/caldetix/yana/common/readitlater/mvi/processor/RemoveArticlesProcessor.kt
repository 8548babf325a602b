/*
 * Removes the currently selected read-it-later articles when a remove intention arrives. Each
 * intention first emits a result that leaves edit mode and shows the edit button. It then reads
 * one snapshot of the selection, deletes those articles from the repository, tags one analytics
 * event per article, and finally clears the selection cache.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.common.readitlater.mvi.EditModeChangeResult
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.common.readitlater.mvi.RemoveSelectedArticleIntention
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class RemoveArticlesProcessor @Inject constructor(
    private val repository: IReadItLaterRepository,
    private val selectedArticleCache: ISelectedArticleCache,
    private val eventAnalytics: IEventsAnalytics
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(RemoveSelectedArticleIntention::class.java)
            .flatMap {
                // take(1) limits the work to the selection present at that moment, so the inner
                // stream completes even if the cache keeps emitting.
                selectedArticleCache.getSelectedArticles()
                    .take(1)
                    .flatMapCompletable { removeAndReport(it) }
                    .andThen(selectedArticleCache.clear()).toObservable<ReadItLaterResult>()
                    .startWith(EditModeChangeResult(false, ButtonVisibleState.EDIT))
            }

    /**
     * Reporting starts only after the repository removal completes, so a failed removal also skips
     * reporting and the cache clear.
     */
    private fun removeAndReport(articles: Set<ReadItLaterArticle>): Completable =
            repository.remove(articles).andThen(reportArticlesRemoved(articles))

    /**
     * An empty set tags no events.
     */
    private fun reportArticlesRemoved(articles: Set<ReadItLaterArticle>): Completable =
        Completable.fromAction {
            articles.forEach {
                reportArticleRemoved(it)
            }
        }

    private fun reportArticleRemoved(article: ReadItLaterArticle) {
        eventAnalytics.tagEvent("read_it_later_article_remove",
            mapOf("id" to article.id)
        )
    }
}
