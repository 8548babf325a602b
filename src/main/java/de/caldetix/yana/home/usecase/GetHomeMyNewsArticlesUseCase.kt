/*
 * Streams the repository's my-news article lists, each trimmed to the requested count.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.repository.IHomeArticlesRepository
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Observable

import javax.inject.Inject

class GetHomeMyNewsArticlesUseCase @Inject constructor(
        private val repository: IHomeArticlesRepository
) : IGetHomeMyNewsArticlesUseCase {

    /**
     * Shorter lists pass whole; a negative count makes take throw, which errors the stream.
     */
    @Suppress("RxReturnValueIgnored")
    override operator fun invoke(numberOfArticles: Int): Observable<List<Article>> = repository.observeMyNewsArticles()
            .map { it.take(numberOfArticles) }
}
