/*
 * Contract for streaming top-news article lists limited to a given size.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Observable

interface IGetHomeTopNewsArticlesUseCase {

    operator fun invoke(numberOfArticles: Int): Observable<List<Article>>
}
