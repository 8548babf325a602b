/*
 * Returns the repository's My News stream as is; every invoke() call asks the repository again.
 */
package de.caldetix.yana.internal.articles

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.repository.IArticlesRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetMyNewsArticlesUseCase @Inject constructor(
    private val repository: IArticlesRepository
) : IGetMyNewsArticlesUseCase {

    override fun invoke(): Observable<List<Article>> = repository.observeMyNewsArticles()
}
