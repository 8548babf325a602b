package de.caldetix.yana.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.caldetix.yana.YanaApplication
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity
import de.caldetix.yana.testing.AppOnBackend
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** Shared steps of the app-level Robolectric tests: the backend stand-in, the looper, the graph. */
object AppTesting {
    /** An interface of the app whose calls [answer] answers, by the method's name and its arguments. */
    inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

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
     * earlier test's application that never ends would keep their threads busy. Run after each test. The threads
     * are let finish the task at hand first, and the main looper runs what they left on it, as Robolectric drops it
     * before the next test: Compose's main-thread dispatcher posts once and waits for that post, so a dropped one
     * would leave the next test's screens unrun.
     */
    fun freshSchedulers() {
        val rx = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Rx") && !it.name.startsWith("RxNewThread") }
        Schedulers.shutdown()
        waitUntil(5) { rx.none { it.isAlive } }
        shadowOf(Looper.getMainLooper()).idle()
        Schedulers.start()
    }

    /** [v] and every view below it. */
    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Lays [list] out at a phone screen's size, as the screen's layout would, and returns its children. */
    fun layOut(list: ViewGroup): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1800)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Taps the "more" icon of a feed card (the rightmost icon button of the card's Compose footer), or the icon
     * button [leftOfIt] places left of it (in a footer with all three: 1 share, 2 up-vote), as a finger would; false
     * when [card] has no such icon button.
     */
    fun tapMoreIcon(card: View, leftOfIt: Int = 0): Boolean {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val icon = views(card).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedByDescending { it.boundsInRoot.left }.getOrNull(leftOfIt) ?: return false
        return icon.config[SemanticsActions.OnClick].action!!()
    }

    const val PREFERENCES = "bindsYanaPreferences\$app_googleProductionReleaseProvider"
}
