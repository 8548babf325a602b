package de.caldetix.yana.topnews

import android.app.Activity
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.articles
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.webviewarticle.ui.BrowserActivity
import de.caldetix.yana.internal.beans.BrowsableArticle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, as the launcher reaches it, on the backend stand-in: the Top News feed and opening an article from it. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun topNewsItems(home: Activity): List<TopNewsItemViewModel> {
        val f = AppOnBackend.fragment<TopNewsScrollableFragment>(home) ?: return emptyList()
        return AppOnBackend.state(f).articles().filterIsInstance<TopNewsItemViewModel>()
    }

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

        val fragment = AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!
        fragment.dispatchIntention(TopNewsOpenArticleIntention(items[1].article, null))
        AppOnBackend.settle(3000) { shadowOf(home.application).peekNextStartedActivity() != null }
        val started = shadowOf(home.application).nextStartedActivity
        assertNotNull(started)
        assertEquals(BrowserActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(items[1].id, (started.getParcelableExtra<BrowsableArticle>("article"))?.id)
    }
}
