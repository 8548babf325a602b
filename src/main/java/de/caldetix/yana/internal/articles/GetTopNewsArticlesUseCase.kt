package de.caldetix.yana.internal.articles

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.repository.IArticlesRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Gets the top news articles, limited to the given number unless it is -1.
 */
class GetTopNewsArticlesUseCase @Inject constructor(
    private val repository: IArticlesRepository) : IGetTopNewsArticlesUseCase {

    override fun invoke(numberOfArticles: Int): Observable<List<Article>> =
        repository.observeTopNewsArticles()
            .map {
                // -1 means no limit. take caps at the list size, so a limit of 5 on 3 articles
                // returns all 3. Any other negative value makes take throw
                // IllegalArgumentException.
                return@map if(numberOfArticles != -1) it.take(numberOfArticles) else it
            }
}
