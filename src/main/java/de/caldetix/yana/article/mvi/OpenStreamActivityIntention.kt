/*
 * Carries the article to open along with the explore-story model that GoToStreamActivityIntention
 * declares.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.navigation.GoToStreamActivityIntention

data class OpenStreamActivityIntention(
    val article: Article,
    override val exploreStoryModel: ExploreStoryModel,
) : GoToStreamActivityIntention
