/*
 * Receives a share broadcast, injects its dependencies and passes the intent's article and data
 * url to the share interactor. An intent with an "article" extra takes the article-else-url path,
 * and any other intent takes the url-only path. Both paths run the interactor on the computation
 * scheduler, observe on the UI scheduler and only log the outcome.
 */
package de.caldetix.yana.android.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import de.caldetix.yana.browser.CustomTabBrowser
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.share.IShareInteractor

import javax.inject.Inject

import timber.log.Timber

/**
 * Handles share broadcasts and shares the attached article, or else the url.
 */
class ShareBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var shareInteractor: IShareInteractor

    @Inject
    lateinit var customTabsBinder: ICustomTabsBinder

    @Inject
    lateinit var schedulerProvider: ISchedulers

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must happen before runShareAction, because the lateinit fields it reads are
        // unset until then.
        AndroidInjection.inject(this, context)
        Timber.d("Received Share Broadcast with intent <%s>.", intent)
        try {
            runShareAction(intent)
        } catch (ex: RuntimeException) {
            // Only failures thrown while the share chain is being built land here. Errors emitted
            // later by the interactor go to the error callbacks passed to subscribe.
            Timber.e(ex, "Unable to share the content.")
        }
    }

    private fun runShareAction(intent: Intent) =
            if (intent.hasExtra("article")) {
                // The url is read even when an article is present, so the interactor gets both
                // values to choose from. The trailing false is passed to the interactor unchanged.
                shareArticleElseUrl(getArticle(intent), getUrl(intent))
            } else {
                shareUrl(getUrl(intent))
            }

    /**
     * Reads the parcelable under the same "article" key that runShareAction checks with hasExtra.
     */
    private fun getArticle(intent: Intent) =
            Option.tryAsOption { intent.getParcelableExtra<BrowsableArticle>("article") }

    /**
     * The url comes from the intent's data uri as a string, not from an extra.
     */
    private fun getUrl(intent: Intent): Option<String> = asObj(intent.dataString)

    private fun shareArticleElseUrl(
            optionArticle: Option<BrowsableArticle>,
            optionUrl: Option<String>) =
            shareInteractor
                    .shareArticleElseUrl(
                            optionArticle,
                            optionUrl,
                            shareFrom(),
                            false)
                    .subscribeOn(schedulerProvider.computation)
                    .observeOn(schedulerProvider.ui)
                    .subscribe(
                            { Timber.d("Sharing article/url share action has been performed.") },
                            { Timber.e(it, "Failed to share article/url.") })

    private fun shareUrl(optionUrl: Option<String>) =
            optionUrl.ifSome {
                shareInteractor
                        .shareUrl(
                                optionUrl,
                                shareFrom())
                        .subscribeOn(schedulerProvider.computation)
                        .observeOn(schedulerProvider.ui)
                        .subscribe(
                                { Timber.d("Url share action has been performed.") },
                                { Timber.e(it, "Failed to share url.") })
            }

    private fun shareFrom() =
            when (customTabsBinder.customTabBrowser) {
                CustomTabBrowser.CHROME -> "Chrome"
                CustomTabBrowser.SAMSUNG -> "SamsungBrowser"
                CustomTabBrowser.NONE -> "OtherCustomTabs"
                CustomTabBrowser.OTHER -> "OtherCustomTabs"
            }
}
