package de.caldetix.yana.internal.repository

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.network.api.IYanaApiGateway

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class FootballArticlesRepository @Inject constructor(
    private val yanaApiGateway: IYanaApiGateway
) : IFootballArticlesRepository {

    override fun fetchFootballArticles(languageCode: String, page: Int, fetchStrategy: FetchStrategy): Single<List<Article>> {
        // Only the first page honours fetchStrategy. Any other page, negative ones included, goes
        // to the network, even under CACHE_ONLY.
        return if (page == 0) {
            when(fetchStrategy) {
                FetchStrategy.NETWORK_ONLY -> fetchFromNetwork(languageCode, page)
                FetchStrategy.CACHE_ONLY -> fetchFromCache(languageCode, page)
                // A network error falls back to the cache. If both fail, the caller sees the cache
                // error.
                FetchStrategy.NETWORK_FIRST -> fetchFromNetwork(languageCode, page).onErrorResumeNext {
                    fetchFromCache(languageCode, page)
                }
                // A cache miss or other cache error falls back to the network.
                FetchStrategy.CACHE_FIRST -> fetchFromCache(languageCode, page).onErrorResumeNext {
                    fetchFromNetwork(languageCode, page)
                }
            }
        }
        else {
            // If this is paging, always load from network
            fetchFromNetwork(languageCode, page)
        }
    }

    /**
     * Fetches articles from the network.
     * @param languageCode: the language code for the fetched articles.
     * @param page : the page we are fetching. use 0 if we are fetching the first page.
     *
     * @return a stream yielding a List of Article beans, or an error.
     */
    private fun fetchFromNetwork(languageCode: String, page: Int): Single<List<Article>> {
        return yanaApiGateway.getArticlesForCollection(languageCode = languageCode, collectionName = "football", page = page)
    }

    /**
     * Fetches articles only from cache.
     * @param languageCode: the language code for the fetched articles.
     * @param page : the page we are fetching. use 0 if we are fetching the first page.
     *
     * @return a stream yielding a List of Article beans, or an error.
     */
    private fun fetchFromCache(languageCode: String, page: Int): Single<List<Article>> {
        return yanaApiGateway.getArticlesForCollection(
            languageCode = languageCode,
            collectionName = "football",
            page = page,
            cacheOptions = "only-if-cached, max-stale=${TimeUnit.SECONDS.convert(7, TimeUnit.DAYS)}"
        )
    }
}
