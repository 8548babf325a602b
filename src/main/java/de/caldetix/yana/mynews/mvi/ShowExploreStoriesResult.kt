/*
 * Turns a list of explore stories and their article into a one-shot deep dive dialog state,
 * leaving every other state field unchanged.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.OneShotValue

/**
 * Result of showing a dialog with Related Stories
 */
data class ShowExploreStoriesResult(
    private val exploreStoriesList: List<ExploreStoryModel>,
    private val article: Article
) : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState) = prevState.copy(
        showDeepDive = OneShotValue(
            DeepDiveDialogState(exploreStoriesList, article)
        )
    )
}
