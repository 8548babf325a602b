package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Single

/**
 * One page of the articles of a collection.
 */
interface IGetArticlesFromCollectionUseCase {
    operator fun invoke(collectionName: String, page: Int): Single<List<Article>>
}
