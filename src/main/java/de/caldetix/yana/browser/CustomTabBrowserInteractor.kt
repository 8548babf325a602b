/*
 * Opens an article either in a custom tab or in the in-app BrowserActivity, and tags a view event
 * before either path. The custom tab path is used only when the binder reports support and is
 * already available. Otherwise the article goes into an intent for BrowserActivity. The shared
 * customTabProvider is configured on each open with the share payload, story model and browser
 * label before openUri is called. Title display is enabled once, when the instance is created.
 */
package de.caldetix.yana.browser

import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.beans.toBrowsableArticle
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.internal.providers.IContextProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.webviewarticle.ui.BrowserActivity

import io.reactivex.Completable

import java.net.URI

import javax.inject.Inject

import timber.log.Timber

class CustomTabBrowserInteractor @Inject constructor(
    private val customTabProvider: ICustomTabProvider,
    private val navigationProvider: IActivityNavigationProvider,
    private val customTabBinder: ICustomTabsBinder,
    private val contextProvider: IContextProvider,
    private val intentFlagsDecider: IIntentFlagsDecider,
    private val aticleViewEventInteractor: IArticleViewEventInteractor
) : IArticleBrowserInteractor {

    companion object {
        // Urls without a scheme are opened as http.
        private fun getUri(url: String): URI {
            // URI.create throws IllegalArgumentException for a malformed string; because getUri
            // runs inside a fromAction, that error fails the returned Completable.
            val uri = URI.create(url)

            return Option.ofObj(uri.scheme)
                .match(
                    { uri },
                    { URI.create("http://$url") }
                )
        }
    }

    init {
        // Set once per instance, so every tab opened through this provider shows the page title.
        customTabProvider.setShowTitle(true)
    }

    /**
     * Logging and binding run only on subscription; the Completable from openInternal runs after
     * them, and its errors propagate to the caller.
     */
    override fun open(
        article: Article,
        launcherId: Option<String>,
        exploreStoryModel: Option<List<ExploreStoryModel>>,
        extras: ArticleViewedExtras?,
        isPush: Boolean?
    ): Completable =
        Completable.fromAction {
            Timber.i("Opening article on a web page: %s.", article)
            bindToCustomTabs()
        }.andThen(openInternal(article.toBrowsableArticle(), launcherId, exploreStoryModel, extras, isPush))
    
    private fun openInternal(
        article: BrowsableArticle,
        launcherId: Option<String>,
        exploreStoryModel: Option<List<ExploreStoryModel>>,
        extras: ArticleViewedExtras?,
        isPush: Boolean?
    ): Completable =
        if (isCustomTabEnabledAndSupported() && customTabBinder.isAvailable) {
            val browserType = getBrowserType(customTabBinder.customTabBrowser)
            // When the url is absent, the error is only logged. No event is sent and nothing
            // opens, and the Completable still completes normally.
            article.url.asObj()
                .match(
                    { url ->
                        sendEvents(article, browserType, extras, isPush)
                            .andThen(
                                openArticleInCustomTabs(url, article, exploreStoryModel, extras, browserType)
                            )
                    },
                    {
                        Completable.fromAction {
                            Timber.e("Trying to open article %s " +
                                " on a web page without having url", article.id)
                        }
                    }
                )
        } else {
            // The fallback path always reports "WebView" as the browser label, whatever custom tab
            // browser exists.
            sendEvents(article, "WebView", extras, isPush)
                .andThen(Completable.fromAction { startBrowserActivity(article, launcherId) })
        }

    private fun getBrowserType(browser: CustomTabBrowser): String =
        when (browser) {
            CustomTabBrowser.CHROME -> "Chrome"
            CustomTabBrowser.SAMSUNG -> "SamsungBrowser"
            // NONE and OTHER share one label, so analytics cannot tell them apart.
            CustomTabBrowser.NONE, CustomTabBrowser.OTHER -> "OtherCustomTabs"
        }

    /**
     * Payload, story model and browser are set on the shared provider before openUri, so the tab
     * opens with this article's values rather than the last call's.
     */
    private fun openArticleInCustomTabs(
        url: String,
        article: BrowsableArticle,
        exploreStoryModel: Option<List<ExploreStoryModel>>,
        extras: ArticleViewedExtras?,
        browser: String
    ) = Completable.fromAction {
        Timber.d("Article <%s>, has been opened.", article)
        customTabProvider.setSharePayload(
            Option.ofObj(article),
            extras?.sourceStream,
            extras?.sourceStreamType
        )
        customTabProvider.setExploreStoryModel(exploreStoryModel)
        customTabProvider.setBrowser(browser)
        // The referer comes from getReferer, and DEFAULT_REUSE_TASK_IF_EXISTS is the same open
        // mode used for the fallback intent flags.
        customTabProvider.openUri(
            getUri(url),
            getReferer(),
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS
        )
    }

    private fun sendEvents(
        article: BrowsableArticle,
        browser: String,
        extras: ArticleViewedExtras?,
        isPush: Boolean?
    ) = aticleViewEventInteractor.tagEvent(article, browser, extras, isPush)

    private fun bindToCustomTabs() {
        // Binding is skipped once the binder is available, so repeated opens do not bind again.
        if (isCustomTabEnabledAndSupported() && !customTabBinder.isAvailable) {
            customTabBinder.bind()
        }
    }

    /**
     * Only binder support is checked here.
     */
    private fun isCustomTabEnabledAndSupported() = customTabBinder.isSupported

    private fun startBrowserActivity(article: BrowsableArticle, launcherId: Option<String>) {
        navigationProvider.startActivity(
            getOpeningIntent(article, launcherId), BrowserActivity::class.java
        )
    }

    /**
     * A present launcher id adds a second extra; otherwise the intent carries just the article
     * under the "article" key.
     */
    private fun getOpeningIntent(article: BrowsableArticle, launcherId: Option<String>): IntentImmutable =
        launcherId
            .map { id -> getIntent("article", article, id) }
            .orDefault { getIntent("article", article) }

    private fun getIntent(key: String, article: BrowsableArticle, id: String): IntentImmutable =
        IntentImmutable.Builder()
            .withExtra(key, article)
            .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", id)
            .withFlags(intentFlagsDecider.getIntentFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
            .build()

    /**
     * Same flags as the three-argument overload, without the launcher id extra.
     */
    private fun getIntent(key: String, article: BrowsableArticle): IntentImmutable =
        IntentImmutable.Builder()
            .withExtra(key, article)
            .withFlags(intentFlagsDecider.getIntentFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
            .build()

    private fun getReferer() = contextProvider.packageName
        .map { "android-app://$it" }
        .orDefault { "android-app://de.caldetix.yana" }
}
