/*
 * Robolectric tests of home's notification consent prompt. With the shadow NotificationManager
 * reporting notifications off, home shows the consent bell, which opens a bottom sheet; the
 * sheet's Compose content is checked through its semantics tree. Dispatching the consent intention
 * asks for POST_NOTIFICATIONS and sets the onboarding flag. With notifications on, the bell stays
 * hidden. Each test sets the notification state before building HomeActivity, so home starts with
 * that state.
 */
package de.caldetix.yana.main

import android.Manifest
import android.app.NotificationManager
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notification consent: with notifications off (Android 13+), home shows the consent icon, its sheet, and asks for the permission. */
@RunWith(RobolectricTestRunner::class)
class NotificationConsentTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * Sets whether the shadow of the app's NotificationManager reports notifications as enabled.
     */
    private fun notifications(enabled: Boolean) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .setNotificationsEnabled(enabled)

    /** The sheet's node that shows the text of [res], if composed. */
    private fun sheetNode(home: HomeActivity, res: Int): SemanticsNode? {
        // Flattens the tree depth-first with the parent before its children, so a root with
        // children A (which has B) and C gives [root, A, B, C].
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        // Yields null while the sheet's first child is not a Compose root, so sheetUp reads as
        // false instead of throwing.
        val root = home.binding.notificationConsentBottomSheet.getChildAt(0) as? ViewRootForTest ?: return null
        // The unmerged tree keeps each text node apart from its parent; a node matches when any of
        // its Text entries equals the resource's string, and nodes without Text are skipped
        // through orEmpty.
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == home.getString(res) } }
    }

    /** The sheet's content is on screen: its view shows and its title lies within the window. */
    private fun sheetUp(home: HomeActivity) = home.binding.notificationConsentBottomSheet.isShown &&
        sheetNode(home, R.string.consent_stay_informed)?.boundsInWindow?.let { !it.isEmpty && it.bottom <= home.window.decorView.height } == true

    /**
     * Resets the schedulers after every test.
     */
    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun iconOpensTheSheetWhoseConsentAsksForThePermission() {
        // Must come before the activity is built.
        notifications(false)
        // Kept to check the onboarding flag both before and after the consent intention.
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each waitUntil polls until its condition holds; assertTrue fails if the wait returns
        // false.
        assertTrue(waitUntil { home.binding.consentNotification.visibility == View.VISIBLE })
        // It shows its bell, so a finger can find it.
        assertTrue(waitUntil { home.binding.consentNotification.width > 0 && home.binding.consentNotification.height > 0 })

        // A tap on the bell is the only step that opens the sheet in this test.
        home.binding.consentNotification.performClick()
        assertTrue(waitUntil { home.binding.notificationConsentBottomSheet.visibility == View.VISIBLE })
        assertTrue(waitUntil { sheetUp(home) })
        // Not now closes it; the bell's tap brings it back.
        assertTrue(sheetNode(home, R.string.consent_not_now)!!.parent!!.config[SemanticsActions.OnClick].action!!())
        // "Not now" only hides the sheet view; the bell tap below must be able to open it again.
        assertTrue(waitUntil { home.binding.notificationConsentBottomSheet.visibility != View.VISIBLE })
        home.binding.consentNotification.performClick()
        assertTrue(waitUntil { sheetUp(home) })
        // Opening and closing the sheet does not count as onboarding.
        assertFalse(prefs.notificationsOnboarded)

        // What the sheet's consent button dispatches.
        home.dispatcher.dispatchIntention(RequestNotificationConsentIntention)
        // The shadow activity records the last permission request, so this waits for the dispatch
        // to reach it.
        assertTrue(waitUntil { shadowOf(home).lastRequestedPermission != null })
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions)
        // The flag flips only after the consent intention is dispatched.
        assertTrue(prefs.notificationsOnboarded)
    }

    @Test
    fun noIconWhileNotificationsAreOn() {
        notifications(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The condition is never true, so this waits the full span and lets any late change to the
        // bell land before the check.
        waitUntil(3) { false }
        assertNotEquals(View.VISIBLE, home.binding.consentNotification.visibility)
    }
}
