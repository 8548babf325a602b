package de.caldetix.yana.mynews

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.internal.abtest.IBucketTest
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.mynews.mvi.MyNewsWellDoneResult
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.network.api.json.ExperimentDimension
import de.caldetix.yana.profile.ui.interests.InterestsActivity
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.stream.ui.MyNewsStreamFragment
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.views
import de.caldetix.yana.uikit.organisms.LastItemView
import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The My News tab of home, on the backend stand-in: "Your feed" and a category tab. */
@RunWith(RobolectricTestRunner::class)
class MyNewsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /** The app's start in one test queries the store on RxJava's shared threads; it must not run on into the next test. */
    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    private inline fun <reified F : BaseMviFragment<*, *>> ids(home: Activity): Set<String> =
        AppOnBackend.fragments(home).filterIsInstance<F>().flatMap { f ->
            (AppOnBackend.state(f) as de.caldetix.yana.common.state.ArticlesState).articles().map { it.itemId }
        }.toSet()

    private val known = AppOnBackend.titles { true }.keys

    /** The list measures a page and lays its cards out: it is not 0 px high. */
    private fun assertLaidOut(list: RecyclerView) {
        AppOnBackend.settle(30000) { list.childCount > 0 }
        assertTrue("list ${list.width}x${list.height}", list.height > 0 && list.childCount > 0 && list.getChildAt(0).height > 0)
    }

    /** My News: "Your feed" lists the user's feed (wtk); a category tab lists the category's stream. */
    @Test
    fun yourFeedAndCategoryTabShowTheBackendsArticles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        AppOnBackend.settle(30000) { ids<MyNewsUnifiedFragment>(home).isNotEmpty() }
        val lang = "en"
        assertEquals(AppOnBackend.titles { it.getString("lang") == lang && it.getString("stream") == "wtk" }.keys,
            ids<MyNewsUnifiedFragment>(home).filter { it in known }.toSet())

        val feed = AppOnBackend.fragments(home).filterIsInstance<MyNewsUnifiedFragment>().first()
        assertLaidOut(feed.recyclerView)
        // Its loading skeleton is hidden once its cards show.
        val skeleton = feed.requireView().findViewById<View>(R.id.loading_view)
        AppOnBackend.settle(5000) { skeleton.visibility != View.VISIBLE }
        assertTrue(skeleton.visibility != View.VISIBLE)
        // The header: the tabs (with the "manage interests" button) below the toolbar, the pages below the tabs.
        val header = AppOnBackend.fragments(home).filterIsInstance<MyNewsTabsFragment>().first().requireView()
        val toolbar = header.findViewById<View>(R.id.toolbar)
        val tabs = header.findViewById<TabLayout>(R.id.tab_layout)
        assertTrue(tabs.top >= toolbar.bottom && tabs.height > 0)
        assertTrue(header.findViewById<View>(R.id.direct_interests).height > 0)
        assertTrue(header.findViewById<View>(R.id.pager).top >= tabs.bottom)

        tabs.selectTab(tabs.getTabAt(1))
        AppOnBackend.settle(15000) { ids<MyNewsStreamFragment>(home).isNotEmpty() }
        val f = AppOnBackend.fragments(home).filterIsInstance<MyNewsStreamFragment>().first()
        assertLaidOut(f.recyclerView)
        @Suppress("DEPRECATION")
        val category = f.arguments!!.getParcelable<DeepLinkPayload>("stream_data")!!.model.requestId
        assertEquals(AppOnBackend.titles { it.getString("lang") == lang && it.getString("stream") == "ctk" && it.getString("cat") == category }.keys,
            ids<MyNewsStreamFragment>(home).filter { it in known }.toSet())
    }

    /** Tabs: away on Top News, Local and Profile, the home pager recycles My News; back on it, its restored pages show the feed. */
    @Test
    fun myNewsShowsItsFeedAgainAfterThePagerRecycledIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = views(home.window.decorView).filterIsInstance<BottomNavigationView>().first()
        // The Local tab shows once the edition is synced; without it the pager has too few pages to recycle My News.
        AppOnBackend.settle(20000) { navigation.menu.findItem(R.id.action_local_news).isVisible }
        val pager = home.findViewById<ViewPager2>(R.id.tabs_viewpager)
        fun page() = FragmentManager.findFragment<Fragment>(pager).childFragmentManager.findFragmentByTag("f${pager.currentItem}")
        navigation.selectedItemId = R.id.action_my_news
        AppOnBackend.settle(30000) { ids<MyNewsUnifiedFragment>(home).isNotEmpty() }
        val before = AppOnBackend.fragment<MyNewsTabsFragment>(home)

        for (tab in listOf(R.id.action_top_news, R.id.action_local_news, R.id.action_profile, R.id.action_top_news, R.id.action_my_news)) {
            navigation.selectedItemId = tab
            AppOnBackend.settle(10000) { page()?.isResumed == true }
        }
        AppOnBackend.settle(30000) { ids<MyNewsUnifiedFragment>(home).isNotEmpty() }
        assertTrue(page() is MyNewsTabsFragment && page() !== before)
        assertLaidOut(AppOnBackend.fragment<MyNewsUnifiedFragment>(home)!!.recyclerView)
    }

    /** An empty "Your feed" shows the well-done view: its text and the button to add interests, which opens them. */
    @Test
    fun emptyYourFeedShowsTheWellDoneViewThatOpensTheInterests() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        AppOnBackend.settle(30000) { ids<MyNewsUnifiedFragment>(home).isNotEmpty() }
        val f = AppOnBackend.fragments(home).filterIsInstance<MyNewsUnifiedFragment>().first()

        // The feed's own states are drawn first; the looper then stays still, so no later list covers the view.
        AppOnBackend.settle(1000)
        f.render(MyNewsWellDoneResult.reduceState(AppOnBackend.state(f)))
        AppTesting.layOut(f.requireView() as ViewGroup)
        val wellDone = f.requireView().findViewById<View>(R.id.well_done)
        val texts = views(wellDone).filterIsInstance<TextView>().filter { it.isShown && it.height > 0 }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.my_news_end_of_stream_choose_interests)))
        val button = views(wellDone).filterIsInstance<Button>().single { it.isShown }
        assertEquals(home.getString(R.string.add_more_interests), button.text.toString())

        button.performClick()
        AppOnBackend.settle(3000) { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(InterestsActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /** A/B tests: the experiment that a My News answer names reaches analytics through the bucket test the app started. */
    @Test
    fun experimentOfTheMyNewsAnswerIsReportedToAnalytics() {
        val properties = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).userProperties
        AppGraph.binding<IBucketTest>("providesAbTestingInteractorProvider")
            .setExperiment(ExperimentDimension(Option.ofObj("cardLayout"), Option.ofObj("2")))

        AppOnBackend.settle(5000) { properties["experiment"].orEmpty().contains("cardLayout=2") }
        assertTrue(properties["experiment"].orEmpty().contains("cardLayout=2"))
    }

    /** Your feed's paging: the end of "Your feed" shows the last item, loading the next page. */
    @Test
    fun theEndOfYourFeedShowsTheLastItem() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        AppOnBackend.settle(60000) { ids<MyNewsUnifiedFragment>(home).isNotEmpty() }
        val shown = { AppOnBackend.fragment<MyNewsUnifiedFragment>(home)?.view?.let { views(it).filterIsInstance<RecyclerView>().single() } }
        AppOnBackend.settle(40000) { (shown()?.adapter as? FactoryViewAdapter)?.items.orEmpty().isNotEmpty() }
        val list = shown()!!
        val items = (list.adapter as FactoryViewAdapter).items
        assertTrue(items.last() is LastItemViewModel)

        list.scrollToPosition(items.size - 1)
        val last = AppTesting.layOut(list).single { list.getChildAdapterPosition(it) == items.size - 1 } as LastItemView
        assertTrue(last.loadingView.isShown && last.loadingView.height > 0)
    }
}
