/*
 * Pairs a displayable with its position and the home activity state so analytics code can check
 * for top news and app visibility.
 */
package de.caldetix.yana.internal.analytics.news

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.providers.IActivityStateProvider

data class ArticleInfo(
        val displayable: Displayable,
        private val position: Int,
        private val homeActivityState: IActivityStateProvider.ActivityState) {

    /**
     * True only for NTK or BREAKING types.
     */
    fun isTopNews() =
            displayable.type == Displayable.Type.NTK
                    || displayable.type == Displayable.Type.BREAKING

    fun isAppInForeground() =
            homeActivityState == IActivityStateProvider.ActivityState.RESUMED

    /**
     * Any state other than PAUSED, RESUMED included, gives false.
     */
    fun isAppInBackground() =
            homeActivityState == IActivityStateProvider.ActivityState.PAUSED
}
