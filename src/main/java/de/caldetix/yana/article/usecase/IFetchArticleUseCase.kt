/*
 * Declares a callable use case that returns a Single of the article for an identifier string.
 */
package de.caldetix.yana.article.usecase

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IFetchArticleUseCase {

    operator fun invoke(article: String): Single<Article>
}
