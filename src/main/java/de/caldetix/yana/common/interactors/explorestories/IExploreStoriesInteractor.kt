/*
 * Contract for loading, as one asynchronous result, the explore-story models that belong to a
 * given article.
 */
package de.caldetix.yana.common.interactors.explorestories

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Single

interface IExploreStoriesInteractor {

    fun getExploreStoriesItems(article: Article): Single<List<ExploreStoryModel>>
}
