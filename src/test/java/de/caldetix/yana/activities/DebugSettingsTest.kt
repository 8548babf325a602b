/*
 * Opens the debug activity under Robolectric with the app's backend started for the class, waits
 * with AppOnBackend.settle, and then reads its RecyclerView. One test checks that there are at
 * least a minimum number of rows. The other binds every row and collects the texts of their
 * TextViews to find two labels.
 */
package de.caldetix.yana.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Debug settings: the debug screen (its Profile row shows only in builds with debug settings) lists the debug settings. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    @Test
    fun debugScreenListsTheSettings() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // The list is read only after settling, so rows filled in later than the first layout are
        // counted.
        AppOnBackend.settle(2000)
        val list = activity.findViewById<RecyclerView>(android.R.id.list)
        // user id, ads, build, push, remote config and headline rows
        assertTrue(list.adapter!!.itemCount >= 20)
    }

    @Test
    fun adTestDevicesRowIsLabelledAsSuch() {
        val activity = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        AppOnBackend.settle(2000)
        val list = activity.findViewById<RecyclerView>(android.R.id.list)
        // The adapter's view holder type is unknown here; the unchecked cast lets createViewHolder
        // and bindViewHolder be called with any holder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Every position is bound by hand because a RecyclerView lays out only the rows that fit
        // on screen, and rows further down would be missed.
        val texts = (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            textsOf(holder.itemView)
        }
        assertTrue(texts.contains("Ad test devices"))
        // Exactly one match is required, so a duplicated log-level row fails the test as well as a
        // missing one.
        assertEquals(1, texts.count { it == "Debug log level" })
    }

    /**
     * Walks the tree depth first and collects texts in child order; any TextView subclass counts,
     * and other leaf views add nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
