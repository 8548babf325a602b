/*
 * Turns the first initial intention into article-list results. It loads the saved articles once on
 * the computation scheduler, then combines them with each emission of the selected-article cache
 * so that every item carries a selected flag and a count-based title.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.internal.readitlater.mvi.RilArticlesChangeResult
import de.caldetix.yana.internal.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class ArticlesProcessor @Inject constructor(
    private val repository: IReadItLaterRepository,
    private val resources: IResourceProvider,
    private val selectedArticleCache: ISelectedArticleCache,
    private val schedulers: ISchedulers
) : IProcessor<ReadItLaterResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(ReadItLaterInitialIntention::class.java)
            .take(1)
            .flatMap { repository.readItLaterArticles.toObservable().subscribeOn(schedulers.computation).observeOn(schedulers.computation) }
            .switchMap { articles -> markSelectedArticles(articles) }
            .map { articles -> RilArticlesChangeResult(articles, title(articles.size)) as ReadItLaterResult }

    /**
     * Matches on databaseId, not object equality. For example, articles with ids 1, 2 and 3 and a
     * selected set holding id 2 give the flags false, true, false.
     */
    private fun markSelectedArticles(articles: List<ReadItLaterArticle>): Observable<List<ReadItLaterItem>> =
        selectedArticleCache.selectedArticles.map { selectedArticles ->
            articles.map { article -> ReadItLaterItem(article, selectedArticles.any { it.databaseId == article.databaseId }) }
        }

    /**
     * Appends the count to the localized label, so three articles give the label followed by ":
     * 3".
     */
    private fun title(count: Int) =
        resources.getString(R.string.settings_saved_articles) + ": $count"
}
