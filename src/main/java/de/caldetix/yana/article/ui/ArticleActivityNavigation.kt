/*
 * Navigates back by finishing the wrapped activity after its exit transition.
 */
package de.caldetix.yana.article.ui

import android.app.Activity

import de.caldetix.yana.article.provider.IArticleActivityNavigation
import de.caldetix.yana.internal.providers.IWrapper

import javax.inject.Inject

class ArticleActivityNavigation @Inject constructor(
    private val activity: IWrapper<Activity>
) : IArticleActivityNavigation {
    override fun goBack() {
        // If isInitialized returns false, the call does nothing.
        if (activity.isInitialized()) {
            activity.provide().finishAfterTransition()
        }
    }
}
