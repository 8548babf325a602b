/*
 * Keeps the article registered with the custom-tabs event stream alive when an activity is
 * recreated. It writes the article into the saved instance state, then registers it again from
 * that state in `onActivityCreated`.
 */
package de.caldetix.yana.internal.services.article

import android.app.Activity
import android.app.Application
import android.os.Bundle

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.internal.beans.BrowsableArticle

import javax.inject.Inject

class BrowsableArticleLifecycleCallbacks @Inject constructor(
    private val eventStreamProvider: ICustomTabsEventStreamProvider
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // A fresh creation has no saved state, so there is nothing to restore.
        if (savedInstanceState == null) return

        val article = savedInstanceState
            .getParcelable<BrowsableArticle>(KEY_BROWSEABLE_ARTICLE)

        // Nothing is registered if no article was saved under the key.
        article?.let { eventStreamProvider.registerArticle(it) }
    }

    override fun onActivityStarted(activity: Activity?) {}

    override fun onActivityResumed(activity: Activity?) {}

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityStopped(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
        // `orNull` turns the provider's `Option` into a nullable value; when no article is
        // registered, nothing is written.
        val article = getRegisteredArticle()
        // A null `outState` leaves nowhere to save, so the method returns.
        val bundle = outState ?: return
        article?.let { bundle.putParcelable(KEY_BROWSEABLE_ARTICLE, article) }
    }

    private fun getRegisteredArticle() =
            eventStreamProvider.registeredArticle().orNull()

    override fun onActivityDestroyed(activity: Activity?) {}

    companion object {
        private const val KEY_BROWSEABLE_ARTICLE = "browseable_article"
    }
}
