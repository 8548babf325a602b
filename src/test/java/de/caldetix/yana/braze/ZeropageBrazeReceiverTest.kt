/*
 * Sends the push library's "notification opened" broadcast to the app's own package, runs the main
 * looper so the receiver declared in the manifest handles it, and reads the first activity the app
 * started. Without a uri extra, the app must open the home deep link with the campaign id and a
 * source extra, in a new, cleared task, through the deep-link dispatcher. With a uri, it must view
 * that link. Other broadcasts start nothing. No backend is started here.
 */
package de.caldetix.yana.braze

import android.content.Intent
import android.net.Uri
import android.os.Looper

import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a Braze push: the "notification opened" broadcast, through the manifest's receiver, to the activity started. */
@RunWith(RobolectricTestRunner::class)
class ZeropageBrazeReceiverTest {

    companion object {
        /**
         * Uncaught exceptions on any thread are printed by this handler for the whole test run.
         */
        @JvmStatic
        @BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun opened(configure: Intent.() -> Unit): Intent? {
        // setPackage limits delivery to this app's receivers; configure adds the push extras.
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.packageName).apply(configure))
        // Robolectric delivers the broadcast on the main looper, so the receiver runs only once
        // the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns and consumes the first started activity intent, or null if none was started.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun pushWithoutDeepLinkOpensHomeThroughTheDispatcher() {
        val started = opened { putExtra("cid", "campaign-7") }!!

        assertEquals(Uri.parse("newsapp://news.example/home"), started.data)
        assertEquals("campaign-7", started.getStringExtra("cid"))
        assertEquals("Appboy", started.getStringExtra("source"))
        // Masking keeps only the two task flags, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            started.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // Resolution goes through the manifest's intent filters, so it checks which activity the
        // home link would reach.
        assertEquals(DeepLinkDispatchingNoUiActivity::class.java.name,
            app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }

    @Test
    fun pushWithDeepLinkOpensThatLink() {
        val started = opened { putExtra("cid", "campaign-8"); putExtra("uri", "newsapp://news.example/edition") }!!

        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("newsapp://news.example/edition"), started.data)
    }

    @Test
    fun otherBroadcastsOpenNothing() {
        // A "received" broadcast, not an "opened" one, must lead to no activity start.
        app.sendBroadcast(Intent("com.braze.push.intent.NOTIFICATION_RECEIVED").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
