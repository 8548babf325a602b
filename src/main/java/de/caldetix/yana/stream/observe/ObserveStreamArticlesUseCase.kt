/*
 * Streams articles for a story model and page: each emission of the category stream starts a new
 * fetch for the same story model and page, and that fetch's article list is emitted.
 */
package de.caldetix.yana.stream.observe

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase

import io.reactivex.Observable

import javax.inject.Inject

class ObserveStreamArticlesUseCase @Inject constructor(
    private val categoryModel: ICategoryDataModel,
    private val fetchStreamArticlesUseCase: IFetchStreamArticlesUseCase

) : IObserveStreamArticlesUseCase {
    override fun invoke(exploreStoryModel: ExploreStoryModel, page: Int): Observable<List<ArticleWithStats>> =
        categoryModel.getOrFetchCategoriesOnceAndStream().flatMapSingle {
            fetchStreamArticlesUseCase(exploreStoryModel, page)
        }
}
