/*
 * Checks that a refused Google sign-in started from the Profile tab shows the login error.
 * HomeActivity is opened on the Profile tab, its Google button is tapped, and the started sign-in
 * intent is checked. A cancelled result is then fed back to the activity, and the test waits for
 * the error text to be shown.
 */
package de.caldetix.yana.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting.views
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Profile sign-in: the sign-in that the Profile tab's Google button starts is refused, and the tab says so. */
@RunWith(RobolectricTestRunner::class)
class ProfileLoginErrorTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    @Test
    fun refusedGoogleSignInShowsTheLoginError() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.action_profile
        fun button() = home.findViewById<View?>(R.id.profile_google_button)
        // Waits until the Profile tab has shown its Google button.
        AppOnBackend.settle(20000) { button()?.isShown == true }
        button()!!.performClick()
        var signIn: ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult removes the entry from the queue, so the first one found is
        // kept in signIn.
        AppOnBackend.settle(5000) { signIn = shadowOf(home).nextStartedActivityForResult; signIn != null }
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn!!.intent.action)

        // RESULT_CANCELED with an empty Intent is the refused sign-in the activity has to handle.
        shadowOf(home).receiveResult(signIn!!.intent, Activity.RESULT_CANCELED, Intent())
        val message = home.getString(R.string.authentication_error_login)
        // Looks for the message in any visible TextView of the whole window, not in a particular
        // view.
        fun shown() = views(home.window.decorView).any { it is TextView && it.isShown && it.text.toString() == message }
        AppOnBackend.settle(5000, ::shown)
        assertTrue(shown())
    }
}
