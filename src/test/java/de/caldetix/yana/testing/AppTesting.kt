package de.caldetix.yana.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import de.caldetix.yana.YanaApplication
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity
import de.caldetix.yana.testing.AppOnBackend
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the app-level Robolectric tests: the backend stand-in, the looper, the graph. */
object AppTesting {

    /** Runs the main looper with the wall clock (background work answers meanwhile) until [condition] holds. */
    fun waitUntil(seconds: Long = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    /** Hands a VIEW intent to the deep-link dispatcher and returns it with the activity intent it starts. */
    fun dispatchDeepLink(uri: String, extras: Intent.() -> Unit = {}): Pair<Activity, Intent?> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply(extras)
        val dispatcher = Robolectric.buildActivity(DeepLinkDispatchingNoUiActivity::class.java, intent).setup().get()
        var started: Intent? = null
        waitUntil { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        return dispatcher to started
    }

    /**
     * Each test starts an application of its own, but RxJava's schedulers are static: background work of an
     * earlier test's application that never ends would keep their threads busy. Run after each test.
     */
    fun freshSchedulers() {
        Schedulers.shutdown()
        Schedulers.start()
    }

    const val PREFERENCES = "bindsYanaPreferences\$app_googleProductionReleaseProvider"
}
