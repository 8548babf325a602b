/*
 * Streams the repository's top-news article lists, each cut to the requested count.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.repository.IHomeArticlesRepository
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Observable

import javax.inject.Inject

class GetHomeTopNewsArticlesUseCase @Inject constructor(
        private val repository: IHomeArticlesRepository
) : IGetHomeTopNewsArticlesUseCase {

    /**
     * Shorter lists pass whole; a negative count makes take throw, erroring the stream.
     */
    @Suppress("RxReturnValueIgnored")
    override operator fun invoke(numberOfArticles: Int): Observable<List<Article>> = repository.observeTopNewsArticles()
            .map { it.take(numberOfArticles) }
}
