/*
 * Checks app start under Robolectric with the app's backend started once for the class. The first
 * test follows the launcher intent into the splash screen, runs the main looper's clock forward
 * until the splash has started the home activity, then builds home from that intent and checks its
 * five tabs, the selected tab and page, and the nested Top News fragment. The second test taps the
 * My News tab and reads the navigation's private indicator rectangle to check where it is drawn.
 * AppTesting.freshSchedulers runs after each test.
 */
package de.caldetix.yana.activities

import android.content.Intent
import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.YanaApplication
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.unified_stream.ui.tab.BottomNavigationViewWithIndicator
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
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
import java.time.Duration

/** App start: the application builds its graph, the launcher splash opens the home shell and its tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun launcherReachesHomeWithItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is YanaApplication)
        // The launch intent comes from the manifest's launcher entry; !! fails the test at once if
        // the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        // setup() takes the activity through create, start and resume, so the splash's start-up
        // code has run before the clock moves.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        // Runs every task posted to the main looper with a delay of up to five seconds, which
        // includes any timed hand-off from the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // nextStartedActivity takes the first intent the splash started; it is null if none was
        // started, and the next line then throws.
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // Home is built from the intent the splash sent, so any extras the splash put on it reach
        // home as in a real start.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = home.findViewById<BottomNavigationView>(R.id.navigation)
        val tabs = (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() }
        assertEquals(listOf("Top News", "My News", "Discover", "Local", "Profile"), tabs)
        // The selected menu item and the pager's page are both checked, so Top News must be the
        // first page as well as the selected tab.
        assertEquals(R.id.action_top_news, navigation.selectedItemId)
        assertEquals(0, home.findViewById<ViewPager2>(R.id.tabs_viewpager).currentItem)
        // The tab fragments are children of the top-level fragments, so only the child managers
        // are searched; a Top News fragment added at the top level would not be found.
        val fragments = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(fragments.any { it is TopNewsScrollableFragment })
    }

    /** A tapped tab gets the navigation's pill: it moves under that tab, below the tab's label. */
    @Test
    fun tappedTabGetsTheIndicatorBelowItsLabel() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = home.findViewById<BottomNavigationViewWithIndicator>(R.id.navigation)
        val myNews = navigation.findViewById<View>(R.id.action_my_news)
        myNews.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Reflection reads the private "indicator" field, so renaming that field or changing its
        // type from RectF breaks this line.
        val pill = BottomNavigationViewWithIndicator::class.java.getDeclaredField("indicator")
            .apply { isAccessible = true }.get(navigation) as RectF
        // getLocationInWindow fills [x, y] in window coordinates; index 0 is x and index 1 is y.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }
        // The pill is in the navigation's own coordinates, so the item's x is taken relative to
        // it. For example, with the navigation at x 0, an item at x 216 and a width of 216,
        // centerX must lie strictly between 216 and 432.
        val item = top(myNews)[0] - top(navigation)[0]
        assertTrue("$pill", pill.centerX() > item && pill.centerX() < item + myNews.width)
        // single throws unless exactly one TextView under the item is shown.
        val label = AppTesting.views(myNews).filterIsInstance<TextView>().single { it.isShown }
        // The label's bottom relative to the navigation is its top plus its height, for example 40
        // + 20 = 60, so pill.top must be 60 or more.
        assertTrue("$pill", pill.top >= top(label)[1] - top(navigation)[1] + label.height)
    }
}
