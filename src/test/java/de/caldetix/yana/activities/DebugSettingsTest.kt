package de.caldetix.yana.activities

import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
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
        AppOnBackend.settle(2000)
        val list = activity.findViewById<RecyclerView>(android.R.id.list)
        // user id, ads, build, push, remote config and headline rows
        assertTrue(list.adapter!!.itemCount >= 20)
    }
}
