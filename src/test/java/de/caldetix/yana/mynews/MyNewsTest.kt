package de.caldetix.yana.mynews

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.common.state.beans.LastItemViewModel
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.uikit.organisms.LastItemView
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.stream.ui.MyNewsStreamFragment
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The My News tab of home, on the backend stand-in: "Your feed" and a category tab. */
@RunWith(RobolectricTestRunner::class)
class MyNewsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private inline fun <reified F : BaseMviFragment<*, *>> ids(home: Activity): Set<String> =
        AppOnBackend.fragments(home).filterIsInstance<F>().flatMap { f ->
            (AppOnBackend.state(f) as de.caldetix.yana.common.state.ArticlesState).articles().map { it.itemId }
        }.toSet()

    private val known = AppOnBackend.titles { true }.keys

    /** Jobs 8 and 9: "Your feed" lists the user's feed (wtk); a category tab lists the category's stream. */
    @Test
    fun yourFeedAndCategoryTabShowTheBackendsArticles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        AppOnBackend.settle(15000) { ids<MyNewsUnifiedFragment>(home).isNotEmpty() }
        val lang = "en"
        assertEquals(AppOnBackend.titles { it.getString("lang") == lang && it.getString("stream") == "wtk" }.keys,
            ids<MyNewsUnifiedFragment>(home).filter { it in known }.toSet())

        val tabs = views(home.window.decorView).filterIsInstance<TabLayout>().first()
        tabs.selectTab(tabs.getTabAt(1))
        AppOnBackend.settle(15000) { ids<MyNewsStreamFragment>(home).isNotEmpty() }
        val f = AppOnBackend.fragments(home).filterIsInstance<MyNewsStreamFragment>().first()
        @Suppress("DEPRECATION")
        val category = f.arguments!!.getParcelable<DeepLinkPayload>("stream_data")!!.model.requestId
        assertEquals(AppOnBackend.titles { it.getString("lang") == lang && it.getString("stream") == "ctk" && it.getString("cat") == category }.keys,
            ids<MyNewsStreamFragment>(home).filter { it in known }.toSet())
    }

    /** Job 8's paging: the end of "Your feed" shows the last item, loading the next page. */
    @Test
    fun theEndOfYourFeedShowsTheLastItem() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        val shown = { AppOnBackend.fragment<MyNewsUnifiedFragment>(home)?.view?.let { views(it).filterIsInstance<RecyclerView>().single() } }
        AppOnBackend.settle(15000) { (shown()?.adapter as? FactoryViewAdapter)?.items.orEmpty().isNotEmpty() }
        val list = shown()!!
        val items = (list.adapter as FactoryViewAdapter).items
        assertTrue(items.last() is LastItemViewModel)

        list.scrollToPosition(items.size - 1)
        val last = AppTesting.layOut(list).single { list.getChildAdapterPosition(it) == items.size - 1 } as LastItemView
        assertTrue(last.loadingView.isShown && last.loadingView.height > 0)
    }
}
