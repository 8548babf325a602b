/*
 * Fetches one page of a named article collection through the API gateway. For the first page, the
 * strategy picks network, cache or a fallback order between them. A cache read is the same gateway
 * call with a cache-control value that accepts only cached responses up to seven days stale.
 */
package de.caldetix.yana.internal.repository

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.repository.FetchStrategy.CACHE_FIRST
import de.caldetix.yana.internal.repository.FetchStrategy.CACHE_ONLY
import de.caldetix.yana.internal.repository.FetchStrategy.NETWORK_FIRST
import de.caldetix.yana.internal.repository.FetchStrategy.NETWORK_ONLY
import de.caldetix.yana.network.api.IYanaApiGateway

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ArticleCollectionsRepository @Inject constructor(
    private val yanaApiGateway: IYanaApiGateway) : IArticleCollectionsRepository {

    override fun fetchArticles(
            collectionName: String,
            languageCode: String,
            page: Int,
            fetchStrategy: FetchStrategy) : Single<List<Article>> = if (page == 0) {
        when(fetchStrategy) {
            NETWORK_ONLY -> fetchFromNetwork(collectionName, languageCode, page)
            CACHE_ONLY ->  fetchFromCache(collectionName, languageCode, page)
            // Any error from the first source switches to the second, not only connectivity
            // errors. If the second source also fails, its error is what subscribers get.
            NETWORK_FIRST ->  fetchFromNetwork(collectionName, languageCode, page)
                .onErrorResumeNext { fetchFromCache(collectionName, languageCode, page) }
            CACHE_FIRST ->  fetchFromCache(collectionName, languageCode, page)
                .onErrorResumeNext { fetchFromNetwork(collectionName, languageCode, page) }
        }
    } else {
        // Pages after the first ignore fetchStrategy and always go to the network, so page 2 with
        // CACHE_ONLY still sends a request.
        fetchFromNetwork(collectionName, languageCode, page)
    }

    private fun fetchFromNetwork(
        collectionName: String,
        languageCode: String,
        page: Int) = yanaApiGateway.getArticlesForCollection(
            tlags = languageCode,
            name = collectionName,
            page = page)

    /**
     * Seven days converts to 604800 seconds, so cc reads "only-if-cached, max-stale=604800".
     */
    private fun fetchFromCache(
        collectionName: String,
        languageCode: String,
        page: Int) = yanaApiGateway.getArticlesForCollection(
            tlags = languageCode,
            name = collectionName,
            page = page,
            cc = "only-if-cached, max-stale=" + TimeUnit.SECONDS.convert(7, TimeUnit.DAYS))
}
