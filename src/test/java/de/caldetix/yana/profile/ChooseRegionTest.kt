package de.caldetix.yana.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.localnews.usecase.IGetUserRegionUseCase
import de.caldetix.yana.profile.ui.RegionActivity
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.views
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile › Region on the backend stand-in: the Profile tab's Region row opens the region screen. */
@RunWith(RobolectricTestRunner::class)
class ChooseRegionTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /** The row of [list], laid out at a phone screen's size, that shows the text [text]. */
    private fun row(list: RecyclerView?, text: String): View? = list?.let { AppTesting.layOut(it) }
        ?.firstOrNull { r -> views(r).any { it is TextView && it.isShown && it.text.toString() == text } }

    /** The region chosen on the screen that the Region row opens is saved at the backend, and the row then names it. */
    @Test
    fun theRegionRowOpensTheRegionScreenWhoseChoiceIsSavedAndShown() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.navigation)
        // Profile lists the Region row where local news is offered for the user's edition, as the Local tab shows.
        AppOnBackend.settle(20000) { navigation.menu.findItem(R.id.action_local_news).isVisible }
        navigation.selectedItemId = R.id.action_profile
        fun profile() = home.findViewById<RecyclerView?>(R.id.profile_items_list)
        AppOnBackend.settle(20000) { row(profile(), home.getString(R.string.settings_local_news)) != null }
        row(profile(), home.getString(R.string.settings_local_news))!!.performClick()
        AppOnBackend.settle(3000) { shadowOf(home.application).peekNextStartedActivity() != null }
        val started = shadowOf(home.application).nextStartedActivity
        assertEquals(RegionActivity::class.java.name, started.component?.className)

        val screen = Robolectric.buildActivity(RegionActivity::class.java, started).setup().get()
        val regions = screen.findViewById<RecyclerView>(R.id.regions)
        AppOnBackend.settle(20000) { row(regions, "Manchester") != null }
        row(regions, "Manchester")!!.performClick()
        screen.findViewById<View>(R.id.confirm).performClick()

        val saved = AppGraph.binding<IGetUserRegionUseCase>("bindsGetUserRegionUseCaseProvider")
        AppOnBackend.settle(20000) { AppGraph.offMain { saved().blockingGet() } == "manchester" }
        assertEquals("manchester", AppGraph.offMain { saved().blockingGet() })
        AppOnBackend.settle(10000) { row(profile(), "Manchester") != null }
        assertEquals(true, row(profile(), "Manchester")?.isShown)
    }
}
