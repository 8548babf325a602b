package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.navigation.NavigationIntention

/**
 * A tap on a category of the interests list: its subcategories open.
 */
data class InterestsCategoryClick(val model: CategoryItemViewModel) : InterestsIntention(), NavigationIntention
