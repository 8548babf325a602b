/*
 * Contract that asynchronously yields a list of ExploreStoryModel entries built for one given
 * Article.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import io.reactivex.Single

interface IExploreStoriesInteractor {
    fun getExploreStoriesItems(article: Article): Single<List<ExploreStoryModel>>
}
