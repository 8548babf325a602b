/*
 * Declares a callable contract that shares an article and emits it with its like and share counts.
 */
package de.caldetix.yana.share.mvi.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IShareArticleUseCase {
    operator fun invoke(article: Article, from: String, fromUser: Boolean): Single<ArticleWithStats>
}
