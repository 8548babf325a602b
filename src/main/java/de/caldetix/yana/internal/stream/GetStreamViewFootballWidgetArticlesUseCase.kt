/*
 * Fetches a page of the fixed "football" collection in the given language with CACHE_FIRST, not
 * with the NETWORK_FIRST used for the general collection use case.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.repository.FetchStrategy
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetStreamViewFootballWidgetArticlesUseCase @Inject constructor(
    private val articlesCollectionsRepository: IArticleCollectionsRepository
) : IGetFootballWidgetArticlesUseCase {
    override fun invoke(language: String, page: Int): Single<List<Article>> =
        articlesCollectionsRepository.fetchArticles(
            collectionName = "football",
            languageCode = language,
            page = page,
            fetchStrategy = FetchStrategy.CACHE_FIRST
        )
}
