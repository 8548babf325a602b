/*
 * Carries the article registered with the custom tabs event stream provider, along with its stream
 * type and source stream, across activity recreation by writing them into the saved-state bundle
 * and registering them again from it.
 */
package de.caldetix.yana.common.services.article

import android.app.Activity
import android.app.Application
import android.os.Bundle
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.internal.beans.BrowsableArticle
import javax.inject.Inject

/**
 * Intercepts onCreated and onSaveInstanceState events
 * to persist the registered browsable article and
 * restore it when the activity is recreated.
 */
class BrowsableArticleLifecycleCallbacks
@Inject constructor(private val eventStreamProvider: ICustomTabsEventStreamProvider) :
    Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // On a first creation the bundle is null, so all three values are null and nothing is
        // registered.
        val article = savedInstanceState?.getParcelable<BrowsableArticle>(BROWSEABLE_ARTICLE)
        // The source stream key may be missing because saving skips it when null; registerArticle
        // then receives null.
        val sourceStream = savedInstanceState?.getString(BROWSEABLE_ARTICLE_SOURCE_STREAM)
        val streamType = savedInstanceState?.getString(BROWSEABLE_ARTICLE_STREAM_TYPE)
        if (article != null) {
            eventStreamProvider.registerArticle(article, sourceStream, streamType)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    // Nothing is written when no article is registered, so a later restore finds no article and
    // skips registration.
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val article = registeredArticle
        if (article != null) {
            outState.putParcelable(BROWSEABLE_ARTICLE, article)
            outState.putString(BROWSEABLE_ARTICLE_STREAM_TYPE, eventStreamProvider.getArticleStreamType())
            val sourceStream = eventStreamProvider.getSourceStream()
            if (sourceStream != null) {
                outState.putString(BROWSEABLE_ARTICLE_SOURCE_STREAM, sourceStream)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // orNull turns an empty registration into null, which the cast lets through to the null checks
    // above.
    private val registeredArticle get() =
        eventStreamProvider.registeredArticle().orNull() as BrowsableArticle?

    companion object {
        // These keys are shared by saving and restoring; they must stay identical for a saved
        // article to be found again.
        private const val BROWSEABLE_ARTICLE = "browseable_article"
        private const val BROWSEABLE_ARTICLE_SOURCE_STREAM = "browseable_article_source_stream"
        private const val BROWSEABLE_ARTICLE_STREAM_TYPE = "browseable_article_stream_type"
    }
}
