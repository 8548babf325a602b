package de.caldetix.yana.internal.repository

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

/**
 * Results come back as a Single, so each subscription delivers exactly one list of articles or one
 * error, never a series of updates.
 */
interface IFootballArticlesRepository {
    /**
     *  Fetches football-related articles, using the provided FetchStrategy to fetch the articles from the cache
     *  or the network.
     *
     *  @param languageCode: the language code for articles to be fetched.
     *  @param page : the page number to use.
     *  @param fetchStrategy: the [FetchStrategy] to be used when fetching the articles.
     *
     * @return a stream yielding a List of Article beans, or an error.
     */
    fun fetchFootballArticles(languageCode: String, page: Int, fetchStrategy: FetchStrategy) : Single<List<Article>>;
}
