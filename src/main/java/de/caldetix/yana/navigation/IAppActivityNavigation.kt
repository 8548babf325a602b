/*
 * Declares one method per screen. goToLandingPage, goToArticle and goToWebpage have no intention
 * in AppNavigationProcessor.
 */
package de.caldetix.yana.navigation

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.CategoryItemViewModel
import de.caldetix.yana.internal.models.IntentImmutable

/**
 * Opens the app's screens.
 */
interface IAppActivityNavigation {

    /**
     * AppNavigationProcessor passes null for both launcherId and intent, so implementations must
     * accept both as absent.
     */
    fun goToTopNews(article: String, launcherId: String?, intent: IntentImmutable?)

    fun goToStream(model: ExploreStoryModel)

    fun goToMyInterests()

    fun goToEdition()

    fun goToRegion()

    fun goToLegal()

    fun goToPrivacy()

    fun goToDebug()

    fun goToNotificationSettings()

    fun goToInterestSubCategories(model: CategoryItemViewModel)

    fun goToReadItLater()

    fun goToBlockedSources()

    fun goToLandingPage(intent: IntentImmutable)

    fun goToArticle(id: String, type: String, position: Int? = null)

    fun goToWebpage(url: String)
}
