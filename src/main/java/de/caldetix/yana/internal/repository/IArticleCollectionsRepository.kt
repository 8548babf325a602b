/*
 * Declares the fetch of one page of a named collection in a language, read according to a
 * FetchStrategy and returned as a Single list.
 */
package de.caldetix.yana.internal.repository

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IArticleCollectionsRepository {
    fun fetchArticles(
            collectionName: String,
            languageCode: String,
            page: Int,
            fetchStrategy: FetchStrategy) : Single<List<Article>>
}
