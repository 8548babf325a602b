package de.caldetix.yana.topnews

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.R
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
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

    /** Jobs 7 and 13: the Top News feed shows the edition's top and breaking news; tapping one opens it in the in-app browser. */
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

    /** Job 19 from a Top News card: its "more" sheet lists the save-for-later row, which saves the card's article. */
    @Test
    fun aCardsMoreSheetSavesTheArticleForLater() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(15000) { topNewsItems(home).isNotEmpty() }
        AppGraph.clearReadItLater()
        val cards = AppTesting.views(AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!.requireView())
            .filterIsInstance<RecyclerView>().maxBy { it.childCount }
        AppOnBackend.settle(5000) { cards.childCount > 1 }
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.first { AppTesting.tapMoreIcon(it) }
        AppOnBackend.settle(2000)

        val sheet = AppOnBackend.fragments(home).filterIsInstance<ArticleBottomSheetDialogFragment>().single()
        val rows = AppTesting.views(sheet.requireView()).filterIsInstance<RecyclerView>().single()
        assertEquals(1, rows.childCount)
        val row = rows.getChildAt(0)
        assertTrue(row.height > 0)
        assertEquals(listOf(home.getString(R.string.notification_save_article)),
            AppTesting.views(row).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() })

        row.performClick()
        val ril = AppGraph.binding<IReadItLaterRepository>("providReadItLaterArticleDataModelProvider")
        AppOnBackend.settle(5000) { AppGraph.offMain { ril.getReadItLaterArticles().blockingFirst() }.isNotEmpty() }
        val saved = AppGraph.offMain { ril.getReadItLaterArticles().blockingFirst() }.single()
        val shown = (cards.adapter as FactoryViewAdapter).items[cards.getChildAdapterPosition(card)] as TopNewsItemViewModel
        assertEquals(shown.id, saved.id)
    }
}
