/*
 * Contract for reading articles, offering an ongoing stream of the my-news list and a one-shot
 * lookup by id.
 */
package de.caldetix.yana.internal.repository

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Observable
import io.reactivex.Single

interface IArticlesRepository {
    fun observeMyNewsArticles(): Observable<List<Article>>
    fun getArticle(id: String) : Single<Article>
}
