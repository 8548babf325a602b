/*
 * Contract for loading an article body by id as a Single.
 */
package de.caldetix.yana.article.licensed.usecase

import de.caldetix.yana.internal.ArticleBody

import io.reactivex.Single

interface IFetchArticleBodyUseCase {
    operator fun invoke(id: String): Single<ArticleBody>
}
