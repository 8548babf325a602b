/*
 * Tests CustomTabBrowserInteractor.open with hand-written fakes that record what reaches them. The
 * Custom Tab provider records each opened URI and source stream, and the navigation provider
 * records each started activity. The view-event interactor records the browser name of each tag.
 * Each test builds an interactor around a Binder whose isSupported and isAvailable flags choose
 * the route, blocks on the returned Completable, and then checks the three lists. The lists are
 * instance fields, and JUnit makes a new instance for each test, so every test starts with them
 * empty.
 */
package de.caldetix.yana.browser

import android.net.Uri
import android.os.Parcelable
import androidx.browser.customtabs.CustomTabsSession
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IActivityNavigationProvider
import de.caldetix.yana.internal.providers.IContextProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.webviewarticle.ui.BrowserActivity
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI

/** Opening an article link: the choice between a Custom Tab and the in-app browser, and what each is given. */
class CustomTabBrowserInteractorTest {

    /**
     * Fake binder. getSession never yields a session, and bind only counts its calls, so
     * isAvailable keeps its constructed value for the whole test.
     */
    private class Binder(override val isSupported: Boolean, override var isAvailable: Boolean) : ICustomTabsBinder {
        var binds = 0
        override val customTabBrowser = CustomTabBrowser.CHROME
        override fun getSession(): Option<CustomTabsSession> = Option.none()
        override fun bind() { binds++ }
    }

    /**
     * Each entry is the URI and sourceStream handed to openUri. The first test shows the
     * interactor passes the app's android-app referer as that second value.
     */
    private val opened = mutableListOf<Pair<URI, String>>()
    private val started = mutableListOf<Pair<IntentImmutable, Class<*>>>()
    private val events = mutableListOf<String>()

    private val tabs = object : ICustomTabProvider {
        override fun setSharePayload(sharePayload: Option<Parcelable>, sourceStream: String?, articleStreamType: String?) {}
        override fun setShowTitle(setTitle: Boolean) {}
        override fun setBrowser(browser: String) {}
        override fun setExploreStoryModel(storyModels: Option<List<ExploreStoryModel>>) {}
        // Records the call and ignores the open mode, so the tests cannot tell open modes apart.
        override fun openUri(uri: URI, sourceStream: String, activityOpenMode: ActivityOpenMode) { opened += uri to sourceStream }
    }
    private val navigation = object : IActivityNavigationProvider {
        override fun startActivity(intent: IntentImmutable, activityClass: Class<*>) { started += intent to activityClass }
        // The other two overloads throw, so a test fails if the interactor starts an activity any
        // way other than by class.
        override fun startActivity(intent: IntentImmutable, action: String, uri: Uri) = error("not used")
        override fun startActivity(intent: IntentImmutable) = error("not used")
    }
    private val context = object : IContextProvider {
        override fun getPackageName(): Option<String> = Option.ofObj("de.caldetix.yana")
        override fun canDrawOverlays() = false
    }
    private val viewEvents = object : IArticleViewEventInteractor {
        // The browser name is recorded only when the returned Completable runs, so events lists
        // only the tags the interactor actually subscribed to.
        override fun tagEvent(article: BrowsableArticle, browser: String, extras: ArticleViewedExtras?, isPush: Boolean?) =
            Completable.fromAction { events += browser }
    }

    /**
     * The flags decider returns 0 for every open mode.
     */
    private fun interactor(binder: ICustomTabsBinder) = CustomTabBrowserInteractor(
        tabs, navigation, binder, context, object : IIntentFlagsDecider { override fun getIntentFlags(openMode: ActivityOpenMode) = 0 }, viewEvents)

    private fun article(url: String?) =
        Article(id = "a1", url = url, previewText = "p", title = "t", streamType = "ntk", kind = "article")

    @Test
    fun customTabOpensTheUrlWithAnHttpSchemeAddedAndTheAppAsReferer() {
        interactor(Binder(isSupported = true, isAvailable = true))
            .open(article("news.example/a1"), Option.none(), Option.none(), null, null).blockingAwait()
        assertEquals(listOf(URI("http://news.example/a1") to "android-app://de.caldetix.yana"), opened)
        assertEquals(listOf("Chrome"), events)
        assertTrue(started.isEmpty())
    }

    @Test
    fun customTabWithoutUrlOpensNothingAndTagsNothing() {
        // With a null URL the Custom Tab route neither opens nor tags, and it does not fall back
        // to the in-app browser.
        interactor(Binder(isSupported = true, isAvailable = true))
            .open(article(null), Option.none(), Option.none(), null, null).blockingAwait()
        assertTrue(opened.isEmpty() && started.isEmpty() && events.isEmpty())
    }

    @Test
    fun unboundCustomTabsAreBoundAndTheArticleOpensInTheInAppBrowserWithTheLauncherId() {
        // Supported but not available: bind is called once, and the article opens in
        // BrowserActivity instead, tagged "WebView".
        val binder = Binder(isSupported = true, isAvailable = false)
        interactor(binder).open(article("https://news.example/a1"), Option.ofObj("widget"), Option.none(), null, null).blockingAwait()
        assertEquals(1, binder.binds)
        assertTrue(opened.isEmpty())
        assertEquals(listOf("WebView"), events)
        val (intent, cls) = started.single()
        assertEquals(BrowserActivity::class.java, cls)
        // The article travels in the intent's "article" extra as a BrowsableArticle, and the
        // launcher id given to open travels under LAUNCHER_ID.
        assertEquals("a1", (intent.extra("article").orNull() as BrowsableArticle).id)
        assertEquals("widget", intent.extra("de.caldetix.yana.extra.LAUNCHER_ID").orNull())
    }

    @Test
    fun unsupportedCustomTabsNeverBindAndLeaveOutAMissingLauncherId() {
        // Unsupported means bind is never called. An empty launcher-id Option leaves the extra out
        // rather than storing an empty value.
        val binder = Binder(isSupported = false, isAvailable = false)
        interactor(binder).open(article("https://news.example/a1"), Option.none(), Option.none(), null, null).blockingAwait()
        assertEquals(0, binder.binds)
        assertTrue(started.single().first.extra("de.caldetix.yana.extra.LAUNCHER_ID").isNone())
    }
}
