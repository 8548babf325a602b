/*
 * Contract for an invokable use case that turns an ArticleRequestModel into a Single list of
 * Article.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.stream.models.ArticleRequestModel

import io.reactivex.Single

interface IFetchLocalArticlesUseCase {
    operator fun invoke(requestModel: ArticleRequestModel): Single<List<Article>>
}
