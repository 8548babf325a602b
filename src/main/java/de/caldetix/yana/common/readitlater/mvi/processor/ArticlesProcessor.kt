/*
 * Turns the first initial intention into a stream of article-list results. The saved articles are
 * loaded from the repository, subscribed and observed on the computation scheduler. The list is
 * then re-emitted whenever the selected-article cache emits, with each article flagged by whether
 * it is selected. Each emission is wrapped with a title that includes the article count.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.common.readitlater.ReadItLaterItemViewModel
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.common.readitlater.mvi.RilArticlesChangeResult
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.readitlater.R
import io.reactivex.Observable
import javax.inject.Inject

class ArticlesProcessor
@Inject constructor(
    private val repository: IReadItLaterRepository,
    private val resources: IResourceProvider,
    private val selectedArticleCache: ISelectedArticleCache,
    private val schedulers: ISchedulers
) : IProcessor<ReadItLaterResult> {

    // take(1) ignores any later initial intentions. switchMap drops the previous cache
    // subscription when a new article list arrives, so only the newest list is marked.
    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
        intentions
            .ofType(ReadItLaterInitialIntention::class.java)
            .take(1)
            .flatMap {
                repository
                    .getReadItLaterArticles()
                    .toObservable()
                    .subscribeOn(schedulers.getComputation())
                    .observeOn(schedulers.getComputation())
            }
            .switchMap { markSelectedArticles(it) }
            .map {
                // For a list of 3 articles, the title is the resource string followed by ": 3".
                RilArticlesChangeResult(it, title(it.size))
            }

    // Pairs every article with whether it is currently in the selection.
    private fun markSelectedArticles(list: List<ReadItLaterArticle>): Observable<List<ReadItLaterItem>> =
        selectedArticleCache
            .getSelectedArticles()
            .map {
                // Selection is matched by databaseId rather than object equality, so an article
                // still counts as selected if its other fields differ from the cached copy.
                list.map { article ->
                    ReadItLaterItemViewModel(
                        article,
                        it.any { selectedArticle -> selectedArticle.databaseId == article.databaseId }
                    )
                }
            }

    private fun title(size: Int) = resources.getString(R.string.settings_saved_articles) + ": $size"
}
