/*
 * Supplies football widget articles by asking the article collections repository for the fixed
 * "football" collection in the given language, capped at limit and using
 * FetchStrategy.CACHE_FIRST; the repository's Single is returned unchanged.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.repository.FetchStrategy
import de.caldetix.yana.internal.repository.IArticleCollectionsRepository
import de.caldetix.yana.internal.stream.IGetFootballWidgetArticlesUseCase

import io.reactivex.Single

import javax.inject.Inject

internal class GetStreamViewFootballWidgetArticlesUseCase @Inject constructor(
    private val articlesCollectionsRepository: IArticleCollectionsRepository
) : IGetFootballWidgetArticlesUseCase {
    override operator fun invoke(language: String, limit: Int): Single<List<Article>> =
        articlesCollectionsRepository.fetchArticles("football",
            language, limit, FetchStrategy.CACHE_FIRST)
}
