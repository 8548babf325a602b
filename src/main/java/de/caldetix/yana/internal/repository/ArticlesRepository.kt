/*
 * Implements IArticlesRepository by delegating to the injected IArticleDataModel and adapting its
 * streams to the list and single-item types the interface returns.
 */
package de.caldetix.yana.internal.repository

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.Id

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ArticlesRepository @Inject constructor(
    private val articleDataModel: IArticleDataModel) : IArticlesRepository {

    override fun observeMyNewsArticles(): Observable<List<Article>> {
        return articleDataModel.myNewsOnceAndStreamV2.map { it.toList() }
    }

    override fun getArticle(id: String): Single<Article> {
        // Only the first emission of the observed article is taken; if that stream completes
        // without emitting, the Single fails with NoSuchElementException.
        return articleDataModel.getAndObserveArticle(Id.from(id)).firstOrError()
    }
}
