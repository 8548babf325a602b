package de.caldetix.yana.navigation

import de.caldetix.yana.common.models.tags.ExploreStoryModel

/**
 * Used for navigating the user to the stream of a topic
 */
interface GoToStreamActivityIntention : NavigationIntention {
    val exploreStoryModel: ExploreStoryModel
}
