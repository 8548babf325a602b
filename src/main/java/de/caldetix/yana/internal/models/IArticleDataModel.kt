/*
 * Reactive contract for the article store. Reads come back as Observables, either of whole
 * collections or of a single article by id. Writes and removals return Completable or Observable
 * of the project's Unit, and the remote fetches emit either article lists or SyncArticles.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.services.article.TopNewsContentType
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.network.api.json.SyncArticles
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Interface article data model
 */
interface IArticleDataModel {
    val myNewsOnceAndStreamV2: Observable<Collection<Article>>
    val topNewsOnceAndStreamV2: Observable<Collection<Article>>
    fun getAndObserveArticle(id: Id): Observable<Article>
    /**
     * The two save overloads differ in result: the collection form emits the rx Unit from the
     * project utils, while the single-article form only completes or fails.
     */
    fun save(articles: Collection<Article>): Observable<Unit>
    fun save(article: Article): Completable
    fun removeArticle(id: Id): Observable<Unit>
    fun replaceTopNews(articles: Collection<Article>): Completable
    fun removeMyNews(): Completable
    fun fetchNtkAndBreakingArticles(
            contentType: TopNewsContentType,
            isManualLoad: Boolean): Observable<List<Article>>

    fun fetchMyNewsArticles(
        trigger: Trigger): Observable<SyncArticles>
}
