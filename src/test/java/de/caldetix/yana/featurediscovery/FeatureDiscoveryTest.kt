/*
 * Tests the Local News feature-discovery tip at two levels. GetFeatureDiscoveryProcessor is run
 * over several simulated visits with a counter backed by the app's IFeatureDiscoveryStore. The
 * FeatureDiscovery singleton then shows the tip as a dialog in a bare FragmentActivity, and the
 * test checks that dismissing it marks the feature in the store. Schedulers are reset after each
 * test.
 */
package de.caldetix.yana.featurediscovery

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import de.caldetix.yana.featurediscovery.usecases.FeatureDiscoveryCounterUseCase
import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsInitialIntention
import de.caldetix.yana.localnews.mvi.tabs.ShowFeatureDiscoveryResult
import de.caldetix.yana.localnews.processor.GetFeatureDiscoveryProcessor
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.uikit.organisms.DiscoveryDialogFragment
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Feature discovery: the Local News tip (after enough visits), shown once through the app's FeatureDiscovery. */
@RunWith(RobolectricTestRunner::class)
class FeatureDiscoveryTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }

        private const val LOCAL_NEWS = "LOCAL_NEWS_CONFIG"
        /**
         * The anchor area passed to every show call.
         */
        private val target = Target(Offset(10f, 300f), Size(100f, 40f))
    }

    /**
     * A getter, so each use resolves the store binding from the app graph again.
     */
    private val store get() = AppGraph.binding<IFeatureDiscoveryStore>("bindsFeatureDiscoveryDataStoreProvider")

    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun localNewsTipIsAskedForOnTheFifthVisitOnly() {
        val processor = GetFeatureDiscoveryProcessor(FeatureDiscoveryCounterUseCase(store))
        // One visit of the Local News tabs is one intention stream; a repeated initial intention is no new visit.
        val perVisit = (1..5).map {
            // Each visit is a new Observable with two initial intentions, collected with toList.
            // The visit count kept in the store carries over from one visit to the next.
            processor.processIntentions(Observable.just(LocalNewsTabsInitialIntention, LocalNewsTabsInitialIntention))
                .toList().blockingGet()
        }
        // Visits one to four emit nothing, and the fifth emits exactly one
        // ShowFeatureDiscoveryResult, not one per initial intention.
        assertEquals(listOf(emptyList(), emptyList(), emptyList(), emptyList(), listOf(ShowFeatureDiscoveryResult)), perVisit)
    }

    @Test
    fun tipShowsOnceAndIsRememberedWhenDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same singleton instance serves every show call in this test.
        val discovery = FeatureDiscovery.getInstance()
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("DISCOVERY_TAG") as DialogFragment?

        // A feature without a config shows nothing.
        discovery.show(activity, "NO_SUCH_FEATURE", target) {}
        // A wait of the shortest length whose condition never holds, giving pending work a chance
        // to run before the null check.
        waitUntil(1) { false }
        assertNull(dialog())

        assertTrue(discovery.shouldShow(LOCAL_NEWS))
        discovery.show(activity, LOCAL_NEWS, target) {}
        // The tip is shown as a DiscoveryDialogFragment under the tag "DISCOVERY_TAG".
        assertTrue(waitUntil { dialog() is DiscoveryDialogFragment })
        dialog()!!.dismiss()
        // Dismissing the dialog marks the feature, after which shouldShow turns false and the
        // store reports it as marked.
        assertTrue(waitUntil { !discovery.shouldShow(LOCAL_NEWS) })
        assertTrue(store.hasBeenMarked(LOCAL_NEWS))

        // Once the feature is marked, a further show adds no dialog.
        discovery.show(activity, LOCAL_NEWS, target) {}
        waitUntil(1) { false }
        assertNull(dialog())
        assertFalse(discovery.shouldShow(LOCAL_NEWS))
    }
}
