package de.caldetix.yana.welcome

import android.app.Activity
import android.view.View
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Welcome and onboarding: on the first start home shows the welcome screen and onboards the user with the main categories; then the consent dialog. */
@RunWith(RobolectricTestRunner::class)
class WelcomeOnboardingTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun Activity.button(text: String): View? =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun firstStartWelcomesUntilLetsGoAndOnboardsTheCategories() {
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        assertFalse(prefs.isCategoryOnBoardingDone)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(waitUntil { home.binding.welcomeScreen.visibility == View.VISIBLE })
        // The onboarding flag is set only once the categories are fetched, saved and uploaded.
        assertTrue(waitUntil(20) { prefs.isCategoryOnBoardingDone })

        home.dispatcher.dispatchIntention(LetsGoWelcomeIntention)
        assertTrue(waitUntil { home.binding.welcomeScreen.visibility != View.VISIBLE })
        assertTrue(prefs.welcomeShown.blockingFirst())
        // Then the consent dialog asks and goes once answered.
        assertTrue(waitUntil { home.button("Accept all") != null })
        home.button("Accept all")!!.performClick()
        assertTrue(waitUntil { home.button("Accept all") == null })

        // The next start reads the stored flag and keeps the welcome screen away.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil(3) { false }
        assertNotEquals(View.VISIBLE, again.binding.welcomeScreen.visibility)
        assertEquals(null, again.button("Accept all"))
    }
}
