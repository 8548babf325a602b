/*
 * Contract for toggling an article's vote and returning its updated stats.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

/**
 * SwitchVoteProcessor maps each result to its update result.
 */
interface ISwitchVoteArticleUseCase {
    /**
     * Switches vote status from an article.
     */
    operator fun invoke(article: Article): Single<ArticleWithStats>
}
