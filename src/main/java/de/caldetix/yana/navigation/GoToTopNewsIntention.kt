package de.caldetix.yana.navigation

/**
 * Used for navigating the user to top news, opened on the given article
 */
interface GoToTopNewsIntention : NavigationIntention {
    val firstArticle: String
}
