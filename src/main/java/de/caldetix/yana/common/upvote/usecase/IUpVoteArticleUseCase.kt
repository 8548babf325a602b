package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IUpVoteArticleUseCase {
    /**
     * Upvotes articles using the yana API gateway.
     */
    operator fun invoke(article: Article): Single<ArticleWithStats>
}
