/*
 * Holds the same displayable, position and activity state as ArticleInfo, plus the home page it
 * was shown on, and offers only the foreground check.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.providers.IActivityStateProvider

data class ArticleInfoExtended(
        val displayable: Displayable,
        private val position: Int,
        private val homeActivityState: IActivityStateProvider.ActivityState,
        val homePage: IHomeNavigationInteractor.HomePage) {

    fun isAppInForeground() =
            homeActivityState == IActivityStateProvider.ActivityState.RESUMED
}
