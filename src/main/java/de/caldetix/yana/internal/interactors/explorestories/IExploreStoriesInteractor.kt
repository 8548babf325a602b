/*
 * Contract that turns one top news article into a single asynchronous emission of a list of
 * explore story models.
 */
package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.streamview.models.ExploreStoryModel

import io.reactivex.Single

interface IExploreStoriesInteractor {
    fun getExploreStoriesItems(topNewsArticle: Article):
        Single<List<ExploreStoryModel>>
}
