/*
 * Contract for getting an article by its id and type string.
 */
package de.caldetix.yana.article.licensed.usecase

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IGetArticleUseCase {
    operator fun invoke(id: String, type: String): Single<Article>
}
