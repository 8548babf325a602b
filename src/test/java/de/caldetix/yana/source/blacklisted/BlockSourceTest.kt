/*
 * Checks that blocking a source from a card in "Your feed" stores it locally and at the backend.
 * HomeActivity is opened on the My News tab under Robolectric against AppOnBackend, and the first
 * article card's more icon is tapped. The bottom sheet's two rows and their texts are checked
 * before the block row is tapped. Polling then waits for the blocked source to appear both in the
 * local data model and in the backend's list.
 */
package de.caldetix.yana.source.blacklisted

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.models.BlacklistedSourcesDataModel
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Block a source from a card of "Your feed". */
@RunWith(RobolectricTestRunner::class)
class BlockSourceTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * From a card of "Your feed": its "more" sheet lists the save-for-later and block-source rows; the block row
     * stores the card's source and reaches the backend stand-in.
     */
    @Test
    fun aCardsMoreSheetBlocksItsSource() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        // Takes the first BottomNavigationView found in the window and switches it to My News.
        AppTesting.views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        // The single RecyclerView inside the My News fragment's view, or null while the fragment
        // has no view.
        val shown = { AppOnBackend.fragment<MyNewsUnifiedFragment>(home)?.view?.let { AppTesting.views(it).filterIsInstance<RecyclerView>().single() } }
        // Waits until the adapter holds at least one article item.
        AppOnBackend.settle(30000) { (shown()?.adapter as? FactoryViewAdapter)?.items.orEmpty().any { it is MyNewsItemViewModel } }
        val list = shown()!!
        val items = (list.adapter as FactoryViewAdapter).items
        // tapMoreIcon is called only for rows whose item is an article, and the first row where it
        // returns true becomes the card.
        val card = AppTesting.layOut(list)
            .first { items[list.getChildAdapterPosition(it)] is MyNewsItemViewModel && AppTesting.tapMoreIcon(it) }
        // The card's item is read at the same adapter position, so its source is the one the block
        // row names.
        val model = items[list.getChildAdapterPosition(card)] as MyNewsItemViewModel
        AppOnBackend.settle(10000) { AppOnBackend.fragments(home).any { it is ArticleBottomSheetDialogFragment && it.view != null } }
        AppOnBackend.settle(1000)

        // Exactly one bottom sheet must be open.
        val sheet = AppOnBackend.fragments(home).filterIsInstance<ArticleBottomSheetDialogFragment>().single()
        val rows = AppTesting.views(sheet.requireView()).filterIsInstance<RecyclerView>().single()
            .let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
        assertTrue(rows.all { it.isShown && it.height > 0 })
        // Each row's visible texts are joined into one string: the save-for-later row first, then
        // the block row with the card's source formatted into it.
        assertEquals(listOf(home.getString(R.string.notification_save_article), home.getString(R.string.blacklist_source).format(model.source)),
            rows.map { row -> AppTesting.views(row).filterIsInstance<TextView>().filter { it.isShown }.joinToString("") { it.text } })

        rows[1].performClick()
        val sources = AppGraph.binding<IBlacklistedSourcesDataModel>("bindBlacklistedSourcesDataModelProvider")
        // The locally stored blocked sources, taken from the first emission of the stream.
        val stored = { AppGraph.offMain { sources.getBlacklistedSourcesOnceAndStream().blockingFirst() }.map { it.sourceId } }
        // Asks the backend directly through fetchSources, which needs the concrete
        // BlacklistedSourcesDataModel.
        val atBackend = { AppGraph.offMain { (sources as BlacklistedSourcesDataModel).fetchSources().blockingGet() }.map { it.sourceId } }
        // Waits until both lists are non-empty, then each must hold only the card's source id.
        AppOnBackend.settle(10000) { stored().isNotEmpty() && atBackend().isNotEmpty() }
        assertEquals(listOf(model.article.sourceId), stored())
        assertEquals(listOf(model.article.sourceId), atBackend())
    }
}
