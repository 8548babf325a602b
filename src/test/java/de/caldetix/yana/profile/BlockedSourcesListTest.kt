/*
 * Robolectric test of the blocked-sources screen against the app graph's
 * IBlacklistedSourcesDataModel. One source is blocked through the store before
 * BlockedSourcesActivity is built, so its list shows one row instead of the empty view. Tapping
 * the row reveals the toolbar's unblock item, and choosing it empties the store and shows the
 * empty item. Store calls run through AppGraph.offMain, and each step waits with settle because
 * the screen renders changes on the main looper.
 */
package de.caldetix.yana.profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.R
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.profile.ui.BlockedSourcesActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Blocked-sources list: shows the blocked sources, unblocks the selected ones on save. */
@RunWith(RobolectricTestRunner::class)
class BlockedSourcesListTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /** The screen lists the app's blocked sources in place of "no blocked sources"; tapping one offers unblocking. */
    @Test
    fun screenListsTheBlockedSourcesAndUnblocksTheTappedOne() {
        val store = AppGraph.binding<IBlacklistedSourcesDataModel>("bindBlacklistedSourcesDataModelProvider")
        // Reads the store's current source ids; blockingFirst takes the first list of the
        // once-and-stream.
        val stored = { AppGraph.offMain { store.getBlacklistedSourcesOnceAndStream().blockingFirst() }.map { it.sourceId } }
        // Blocked before the activity exists, so the screen's first list already holds it.
        AppGraph.offMain { store.blacklistSource(Source(source = "Daily", sourceId = "s1")) }
        AppOnBackend.settle(5000) { stored() == listOf("s1") }
        val activity = Robolectric.buildActivity(BlockedSourcesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.blocked_items)
        // Waits for exactly one row, the source blocked above.
        AppOnBackend.settle(5000) { list.childCount == 1 }

        val row = list.getChildAt(0)
        assertTrue(row.isShown && row.height > 0)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.blocked_sources_empty).visibility)
        val unblock = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.unblock_menu_item)
        // With nothing selected, the unblock item is hidden.
        assertFalse(unblock.isVisible)

        // The screen renders each change after the store or the selection has it, on the main looper.
        row.performClick()
        // The toolbar and menu are looked up again on each poll.
        AppOnBackend.settle(5000) { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.unblock_menu_item).isVisible }
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.unblock_menu_item).isVisible)
        // Runs the unblock item as if the user chose it.
        menu.performIdentifierAction(R.id.unblock_menu_item, 0)
        // Waits for both the store and the screen, since the store empties before the screen
        // renders it.
        AppOnBackend.settle(5000) { stored().isEmpty() && activity.findViewById<View>(R.id.blocked_sources_empty_item).isShown }
        assertEquals(emptyList<String>(), stored())
        assertTrue(activity.findViewById<View>(R.id.blocked_sources_empty_item).isShown)
        // Once nothing is blocked, the list itself is no longer shown.
        assertFalse(list.isShown)
    }
}
