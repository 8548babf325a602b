/*
 * Contract for an invokable use case returning a Single list of ArticleWithStats for an
 * ExploreStoryModel and page number.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.ArticleWithStats

import io.reactivex.Single

interface IFetchStreamArticlesUseCase {
    operator fun invoke(model: ExploreStoryModel, page: Int): Single<List<ArticleWithStats>>
}
