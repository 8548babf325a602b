/*
 * Robolectric tests of the launcher shortcut. ShortcutProvider.create returns a completable, and
 * blockingAwait waits for it to finish. Creating twice still leaves exactly one pinned shortcut in
 * the framework's ShortcutManager, and that shortcut opens HomeActivity with the launcher id
 * extra. A separate test calls ShortcutCreatedBroadcastReceiver directly and drains the main
 * looper, because its toast only shows once the posted work has run.
 */
package de.caldetix.yana.internal.providers

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.android.broadcasts.ShortcutCreatedBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home screen shortcut: the launcher shortcut is pinned to home, and its confirmation tells the user. */
@RunWith(RobolectricTestRunner::class)
class ShortcutProviderTest {

    companion object {
        /**
         * The handler is set once for the JVM and nothing resets it. From then on, an uncaught
         * exception on any thread is only printed.
         */
        @JvmStatic
        @BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @Test
    fun createPinsOneShortcutThatOpensHomeFromTheShortcutLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val provider = ShortcutProvider(app)
        provider.create().blockingAwait()
        // A second create must not add another shortcut, and the id list below checks exactly
        // that.
        provider.create().blockingAwait()

        val pinned = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts
        assertEquals(listOf("yana_shortcut_id"), pinned.map { it.id })
        // single() fails the test if anything other than one shortcut is pinned.
        val intent = pinned.single().intent!!
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        // The launcher id extra tells HomeActivity that it was opened from this shortcut.
        assertEquals("de.caldetix.yana.shortcut", intent.getStringExtra("de.caldetix.yana.extra.LAUNCHER_ID"))
    }

    @Test
    fun confirmedShortcutShowsAToast() {
        val app = RuntimeEnvironment.getApplication()
        ShortcutCreatedBroadcastReceiver().onReceive(app, Intent())
        // The toast is posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.shortcut_created), ShadowToast.getTextOfLatestToast())
    }
}
