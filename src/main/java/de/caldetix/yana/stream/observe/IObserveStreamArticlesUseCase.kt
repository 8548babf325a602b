package de.caldetix.yana.stream.observe

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.ArticleWithStats

import io.reactivex.Observable

/**
 * Observes the stream articles of the given story model and page.
 */
interface IObserveStreamArticlesUseCase {
    /**
     * Returns the articles for the given page of this story model, with their stats.
     */
    operator fun invoke(
        exploreStoryModel: ExploreStoryModel,
        page: Int
    ): Observable<List<ArticleWithStats>>
}
