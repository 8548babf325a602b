package de.caldetix.yana.topnews

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.localnews.usecase.IGetUserRegionUseCase
import de.caldetix.yana.profile.ui.LocalNewsProfileFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.share.IShareInteractor
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.views
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsNewsVideoItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.articles
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.ui.utils.findLastCompletelyVisiblePosition
import de.caldetix.yana.uikit.molecules.ArticlesShimmerView
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.organisms.ScrollVideoArticleView
import de.caldetix.yana.uikit.organisms.VideoView
import de.caldetix.yana.video.mvi.VideoAdIntention
import de.caldetix.yana.video.state.VideoEvent
import de.caldetix.yana.video.state.VideoState
import de.caldetix.yana.video.ui.ExoVideoArticleHeaderView
import de.caldetix.yana.webviewarticle.mvi.WebViewShareArticleIntention
import de.caldetix.yana.webviewarticle.mvi.processors.ShareArticleProcessor
import de.caldetix.yana.webviewarticle.ui.BrowserActivity
import de.caldetix.yana.welcome.LetsGoWelcomeIntention
import io.reactivex.Completable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Home, as the launcher reaches it, on the backend stand-in: the Top News feed with its cards' images, videos and
 * ads, the pull at its end to My News, opening articles from it in the in-app browser, and the Local and Profile tabs.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /** A test's application queries the store on RxJava's shared threads; that must not run on into the next test. */
    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    private fun topNewsItems(home: Activity): List<TopNewsItemViewModel> {
        val f = AppOnBackend.fragment<TopNewsScrollableFragment>(home) ?: return emptyList()
        return AppOnBackend.state(f).articles().filterIsInstance<TopNewsItemViewModel>()
    }

    private fun navigation(home: Activity) = views(home.window.decorView).filterIsInstance<BottomNavigationView>().first()

    private fun Activity.button(text: String): View? =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** Top News: the Top News feed shows the edition's top and breaking news; tapping one opens it in the in-app browser. */
    @Test
    fun topNewsFeedShowsTheBackendsTopNewsAndOpensAnArticle() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(15000) { topNewsItems(home).isNotEmpty() }
        val items = topNewsItems(home)
        assertTrue(items.isNotEmpty())
        val lang = items.first().id.substringBefore('-')
        val expected = AppOnBackend.titles {
            it.getString("lang") == lang && it.getString("stream") in setOf("ntk", "breaking")
        }
        assertEquals(expected, items.associate { it.id to it.title })
        // The card on screen has asked the backend for its image and holds it.
        val image = items.first().article.imageUrl
        fun loaded() = Coil.imageLoader(home).memoryCache!!.keys.any { it.key == image }
        AppOnBackend.settle(5000, ::loaded)
        assertTrue(loaded())

        val fragment = AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!
        // No loading outline lies over the loaded cards.
        assertEquals(emptyList<View>(), views(fragment.requireView()).filter { it is ArticlesShimmerView && it.isShown })
        fragment.dispatchIntention(TopNewsOpenArticleIntention(items[1].article, null))
        AppOnBackend.settle(3000) { shadowOf(home.application).peekNextStartedActivity() != null }
        val started = shadowOf(home.application).nextStartedActivity
        assertNotNull(started)
        assertEquals(BrowserActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(items[1].id, (started.getParcelableExtra<BrowsableArticle>("article"))?.id)
    }

    private fun openedFeed(): Pair<Activity, TopNewsScrollableFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(15000) { topNewsItems(home).isNotEmpty() }
        return home to AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!
    }

    /** A finger drag from the lower to the upper part of [view], released. */
    private fun dragUp(view: View) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        fun send(action: Int, step: Int, y: Float) =
            MotionEvent.obtain(down, down + step * 20L, action, x, y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0, view.height * 0.8f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i, view.height * (0.8f - 0.06f * i))
        send(MotionEvent.ACTION_UP, 11, view.height * 0.2f)
    }

    /** Top News "load more": pulling up once the feed is at its last card switches to My News. */
    @Test
    fun pullAtTheEndOfTopNewsOpensMyNews() {
        val (home, fragment) = openedFeed()
        val layout = fragment.cards.parent as View
        var drags = 0
        while (fragment.cards.canScrollVertically(1) && drags++ < 20) {
            dragUp(layout)
            AppOnBackend.settle(500)
        }
        val navigation = home.findViewById<BottomNavigationView>(R.id.navigation)
        assertEquals(R.id.action_top_news, navigation.selectedItemId)

        dragUp(layout)
        AppOnBackend.settle(6000) { navigation.selectedItemId == R.id.action_my_news }
        assertEquals(R.id.action_my_news, navigation.selectedItemId)
    }

    /** A video card's play loads the backend's clip into the player; a clip that fails ends in the card's error view. */
    @Test
    fun videoCardPlaysTheBackendsClipAndAFailingClipShowsItsError() {
        val (home, fragment) = openedFeed()
        val video = topNewsItems(home).filterIsInstance<TopNewsNewsVideoItemViewModel>().first()
        fragment.cards.scrollToPosition(topNewsItems(home).indexOf(video))
        AppOnBackend.settle(1000)
        val card = views(fragment.cards).filterIsInstance<ScrollVideoArticleView>().first()
        val player = card.videoView

        player.ui.firstPlay.performClick()
        AppOnBackend.settle(10000) { player.ui.duration.text.toString() == "00:02" }
        assertEquals("00:02", player.ui.duration.text.toString())
        assertFalse(player.ui.error.isShown)
        // The controls lie apart: the position stands right of the rewind button.
        assertTrue(player.ui.position.left >= player.ui.rewind.right)

        // A player whose clip the backend does not have.
        val failing = VideoView(home, {}, fragment.picasso)
        failing.bind(video.headerViewModel.copy(videoUrl = video.headerViewModel.videoUrl.replace("clip.mp4", "missing.mp4")))
        failing.ui.firstPlay.performClick()
        AppOnBackend.settle(10000) { failing.ui.error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, failing.ui.error.visibility)

        // Without a connection, a failing clip offers its retry.
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = VideoView(home, {}, fragment.picasso)
        offline.bind(video.headerViewModel.copy(videoUrl = video.headerViewModel.videoUrl.replace("clip.mp4", "missing.mp4")))
        offline.ui.firstPlay.performClick()
        AppOnBackend.settle(10000) { offline.ui.error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, offline.ui.error.binding.playerReloadButton.visibility)
    }

    /** An ad that played five seconds before it ended, in a video card or an article's video header, reports five seconds spent on it. */
    @Test
    fun aVideosAdReportsTheTimeItPlayed() {
        val (home, fragment) = openedFeed()
        val video = topNewsItems(home).filterIsInstance<TopNewsNewsVideoItemViewModel>().first()
        val sent = ArrayList<Any>()
        val card = VideoView(home, { sent.add(it) }, fragment.picasso).apply { bind(video.headerViewModel) }
        val header = ExoVideoArticleHeaderView(home, AppTesting.fake { _, _ -> null }, { sent.add(it) }, fragment.picasso)
            .apply { bind(video.headerViewModel) }
        for (onEvent in listOf<(VideoEvent) -> Unit>(card::onEvent, header::onEvent)) {
            onEvent(VideoEvent.AdVideoEvent.AdPlayingEvent(VideoState.Idle))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            onEvent(VideoEvent.AdVideoEvent.AdCompletedEvent(VideoState.AdVideoState.AdPlaying))
        }
        assertEquals(listOf(5000, 5000), sent.filterIsInstance<VideoAdIntention>().map { it.adInteractionModel.timeSpent })
    }

    /** In the in-app browser, a share still unfinished after five seconds leaves the next shares working. */
    @Test
    fun aBrowserShareThatOutlastsFiveSecondsLeavesTheNextSharesWorking() {
        val time = TestScheduler()
        val schedulers = AppTesting.fake<ISchedulers> { name, _ -> if (name == "time") time else throw UnsupportedOperationException(name) }
        var shares = 0
        val shareInteractor = AppTesting.fake<IShareInteractor> { name, _ ->
            if (name != "shareUrl") throw UnsupportedOperationException(name)
            if (shares++ == 0) Completable.never() else Completable.complete()
        }
        val intentions = PublishSubject.create<Any>()
        val results = ShareArticleProcessor(shareInteractor, schedulers).processIntentions(intentions).test()

        val share = WebViewShareArticleIntention(null, null, "https://news.example/a")
        intentions.onNext(share)
        time.advanceTimeBy(6, TimeUnit.SECONDS)
        intentions.onNext(share)
        assertEquals(2, shares)
        results.assertNoErrors()
    }

    /** Two articles opened one after the other in the in-app browser, with a trip to the background (the share sheet) between: each shows its own. */
    @Test
    fun inAppBrowserShowsEachArticleOpenedAfterATripToTheBackground() {
        val (home, fragment) = openedFeed()
        val items = topNewsItems(home)
        fun loadedUrl(browser: Activity) =
            views(browser.window.decorView).filterIsInstance<WebView>().single().let { shadowOf(it).lastLoadedUrl }
        fun open(item: TopNewsItemViewModel): ActivityController<BrowserActivity> {
            fragment.dispatchIntention(TopNewsOpenArticleIntention(item.article, null))
            AppOnBackend.settle(10000) { shadowOf(home.application).peekNextStartedActivity() != null }
            val browser = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(home.application).nextStartedActivity).setup()
            AppOnBackend.settle(10000) { loadedUrl(browser.get()) != null }
            return browser
        }

        val first = open(items[0])
        assertEquals(items[0].url, loadedUrl(first.get()))
        first.pause().saveInstanceState(Bundle()).stop()
        first.restart().resume()
        first.get().finish()
        first.pause().stop().destroy()

        AppOnBackend.settle(1000) // past the second in which the feed takes no second tap
        val second = open(items[2])
        assertEquals(items[2].url, loadedUrl(second.get()))
    }

    /**
     * Top News asks the ad server for the ad slot near the top that remote config places, once the user has
     * answered the consent, after asking Amazon for a bid on the display slots that remote config names; Amazon
     * makes no bid, the ad server has no fill, and the feed shows its articles without the ad.
     */
    @Test
    fun topNewsAsksForItsAdSlotAndShowsTheFeedWithoutIt() {
        // The analytics stand-in keeps its events for the JVM: an earlier test's ad requests are not this one's.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000) { home.binding.welcomeScreen.visibility == View.VISIBLE }
        home.dispatcher.dispatchIntention(LetsGoWelcomeIntention)
        AppOnBackend.settle(5000) { home.button("Accept all") != null }
        home.button("Accept all")!!.performClick()

        val events = FirebaseAnalytics.getInstance(home).events
        AppOnBackend.settle(20000) { events.any { it.first == "advertisement_receive_failed" } }
        val requested = events.first { it.first == "advertisement_requested" }.second
        assertEquals("Top News", requested.get("stream")?.toString())
        assertEquals("UNIFIED", requested.get("type")?.toString())
        assertEquals("3", requested.get("position")?.toString())
        assertEquals("No fill", events.first { it.first == "advertisement_receive_failed" }.second.get("failure_type")?.toString())
        val slots = AppGraph.binding<IRemoteConfigService>("providesRemoteConfigServiceProvider").amazonDisplaySlots.asConstant()
        assertTrue(ShadowLog.getLogsForTag("DTBAdRequest").any { it.msg == "No bid for $slots" })

        assertTrue(topNewsItems(home).isNotEmpty())
        assertTrue(AppOnBackend.state(AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!).ads.isEmpty())
    }

    /**
     * Local News: the Local tab shows once the user's edition, synced with the backend after login, is one that
     * remote config names. On it, before a region is chosen, the edition's regions are listed; the one tapped and
     * confirmed is saved at the backend, and the tab then shows the region's news.
     */
    @Test
    fun aRegionChosenOnTheLocalTabIsSavedAtTheBackend() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val local = navigation(home).menu.findItem(R.id.action_local_news)
        AppOnBackend.settle(20000) { local.isVisible }
        assertTrue(local.isVisible)
        home.findViewById<View>(R.id.action_local_news).performClick()
        fun rows() = AppOnBackend.fragment<LocalNewsProfileFragment>(home)?.view?.findViewById<RecyclerView>(R.id.regions)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 } }.orEmpty()
        AppOnBackend.settle(20000) { rows().isNotEmpty() }
        val london = rows().first { row -> views(row).any { it is TextView && it.text.toString() == "London" } }
        london.performClick()
        home.findViewById<View>(R.id.confirm).performClick()

        val saved = AppGraph.binding<IGetUserRegionUseCase>("bindsGetUserRegionUseCaseProvider")
        AppOnBackend.settle(20000) { AppGraph.offMain { saved().blockingGet() } == "london" }
        assertEquals("london", AppGraph.offMain { saved().blockingGet() })
        fun tabs() = home.findViewById<View>(R.id.local_news_container)?.findViewById<TabLayout>(R.id.tab_layout)
            ?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
        AppOnBackend.settle(20000) { tabs() == listOf("London") }
        assertEquals(listOf("London"), tabs())
    }

    /** Save for later from a Top News card: its "more" sheet lists the save-for-later row, which saves the card's article. */
    @Test
    fun aCardsMoreSheetSavesTheArticleForLater() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(15000) { topNewsItems(home).isNotEmpty() }
        AppGraph.clearReadItLater()
        val cards = views(AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!.requireView())
            .filterIsInstance<RecyclerView>().maxBy { it.childCount }
        AppOnBackend.settle(5000) { cards.childCount > 1 }
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.first { AppTesting.tapMoreIcon(it) }
        AppOnBackend.settle(2000)

        val sheet = AppOnBackend.fragments(home).filterIsInstance<ArticleBottomSheetDialogFragment>().single()
        val rows = views(sheet.requireView()).filterIsInstance<RecyclerView>().single()
        assertEquals(1, rows.childCount)
        val row = rows.getChildAt(0)
        assertTrue(row.height > 0)
        assertEquals(listOf(home.getString(R.string.notification_save_article)),
            views(row).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() })

        row.performClick()
        val ril = AppGraph.binding<IReadItLaterRepository>("providReadItLaterArticleDataModelProvider")
        AppOnBackend.settle(5000) { AppGraph.offMain { ril.getReadItLaterArticles().blockingFirst() }.isNotEmpty() }
        val saved = AppGraph.offMain { ril.getReadItLaterArticles().blockingFirst() }.single()
        val shown = (cards.adapter as FactoryViewAdapter).items[cards.getChildAdapterPosition(card)] as TopNewsItemViewModel
        assertEquals(shown.id, saved.id)
    }

    /** Top News selects the cards in view on coming back from My News, also when they came in view while My News was shown. */
    @Test
    fun cardsThatCameInViewWhileMyNewsWasShownAreSelectedOnReturningToTopNews() {
        val (home, fragment) = openedFeed()
        val items = AppOnBackend.state(fragment).items.get()!!
        val navigation = navigation(home)
        val seen = TopNewsItemsVisibilityChangeIntention(2, 2, items)
        home.findViewById<View>(R.id.action_my_news).performClick()
        AppOnBackend.settle(3000) { navigation.selectedItemId == R.id.action_my_news }
        fragment.dispatchIntention(seen)
        AppOnBackend.settle(1000)

        home.findViewById<View>(R.id.action_top_news).performClick()
        AppOnBackend.settle(3000) { navigation.selectedItemId == R.id.action_top_news }
        fragment.dispatchIntention(seen)
        AppOnBackend.settle(3000) { AppOnBackend.state(fragment).selectedPosition == 2 }
        assertEquals(listOf(items[2].itemId), AppOnBackend.state(fragment).selectedIds)
    }

    /** On a tablet Top News lays its cards out in columns: the last card wholly in view is the furthest one of any column. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun onATabletTheLastCardWhollyInViewIsTheFurthestOfTheColumns() {
        val (_, fragment) = openedFeed()
        AppOnBackend.settle(2000) { fragment.cards.childCount > 2 }
        val columns = (fragment.cards.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
        assertEquals(2, columns.toSet().size)
        assertEquals(columns.max(), fragment.cards.findLastCompletelyVisiblePosition())
    }

    /** A card's more sheet open while Home is recreated (a rotation): Home comes back, without the sheet, whose rows' actions belonged to the old screen. */
    @Test
    fun aCardsMoreSheetOpenWhileHomeIsRecreatedLeavesNoSheetBehind() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AppOnBackend.settle(15000) { topNewsItems(controller.get()).isNotEmpty() }
        val cards = views(AppOnBackend.fragment<TopNewsScrollableFragment>(controller.get())!!.requireView())
            .filterIsInstance<RecyclerView>().maxBy { it.childCount }
        AppOnBackend.settle(5000) { cards.childCount > 1 }
        (0 until cards.childCount).map { cards.getChildAt(it) }.first { AppTesting.tapMoreIcon(it) }
        AppOnBackend.settle(2000)
        assertEquals(1, AppOnBackend.fragments(controller.get()).filterIsInstance<ArticleBottomSheetDialogFragment>().size)

        val again = controller.recreate().get()
        AppOnBackend.settle(2000)
        assertEquals(emptyList<ArticleBottomSheetDialogFragment>(),
            AppOnBackend.fragments(again).filterIsInstance<ArticleBottomSheetDialogFragment>())
    }
}
