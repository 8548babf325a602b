package de.caldetix.yana.main

import android.Manifest
import android.app.NotificationManager
import android.view.View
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

    private fun notifications(enabled: Boolean) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .setNotificationsEnabled(enabled)

    @After
    fun freshSchedulers() = AppTesting.freshSchedulers()

    @Test
    fun iconOpensTheSheetWhoseConsentAsksForThePermission() {
        notifications(false)
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertTrue(waitUntil { home.binding.consentNotification.visibility == View.VISIBLE })
        // It shows its bell, so a finger can find it.
        assertTrue(waitUntil { home.binding.consentNotification.width > 0 && home.binding.consentNotification.height > 0 })

        home.binding.consentNotification.performClick()
        assertTrue(waitUntil { home.binding.notificationConsentBottomSheet.visibility == View.VISIBLE })
        assertFalse(prefs.notificationsOnboarded)

        // What the sheet's consent button dispatches.
        home.dispatcher.dispatchIntention(RequestNotificationConsentIntention)
        assertTrue(waitUntil { shadowOf(home).lastRequestedPermission != null })
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission.requestedPermissions)
        assertTrue(prefs.notificationsOnboarded)
    }

    @Test
    fun noIconWhileNotificationsAreOn() {
        notifications(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil(3) { false }
        assertNotEquals(View.VISIBLE, home.binding.consentNotification.visibility)
    }
}
