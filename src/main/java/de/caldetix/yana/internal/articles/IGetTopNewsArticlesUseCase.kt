/*
 * Contract for a callable use case that streams top-news article lists for a requested count.
 */
package de.caldetix.yana.internal.articles

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Observable

interface IGetTopNewsArticlesUseCase {
    operator fun invoke(numberOfArticles: Int): Observable<List<Article>>

    companion object
}
