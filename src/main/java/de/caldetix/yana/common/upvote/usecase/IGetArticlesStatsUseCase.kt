/*
 * Contract for pairing articles with their like and share counts.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

/**
 * The type string selects which stats endpoint the implementation queries.
 */
interface IGetArticlesStatsUseCase {
    /**
     * Get articles stats from gateway.
     */
    operator fun invoke(type: String, articles: List<Article>): Single<List<ArticleWithStats>>
}
