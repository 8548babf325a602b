/*
 * Runs one top news article fetch on the first TopNewsInitialIntention and emits no results.
 * take(1) ignores later initial intentions. flatMapCompletable means the returned Observable only
 * completes or fails.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchTopNewsProcessor @Inject constructor(
    val topNewsArticlesService: ITopNewsArticlesService
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMapCompletable { fetchArticles() }
            .toObservable()

    private fun fetchArticles() =
        Completable.fromAction {
            topNewsArticlesService.fetchArticles()
        }
}
