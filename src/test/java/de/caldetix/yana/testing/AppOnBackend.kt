package de.caldetix.yana.testing

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.testing.AppOnBackend
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.nio.file.Files
import java.nio.file.Paths

/** The backend stand-in for Robolectric tests that let YanaApplication build the graph, and helpers to reach the screens' MVI. */
object AppOnBackend {
    private var server: BackendServer? = null

    /** Call from @BeforeClass: the uncaught-exception handler Android would have, and the backend the graph points at. */
    fun start() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val s = BackendServer.start(0, Paths.get("stubs/server/data"))
        System.setProperty("yana.api.baseUrl", s.baseUrl())
        server = s
    }

    fun stop() {
        System.clearProperty("yana.api.baseUrl")
        server?.stop()
    }

    /** Lets the main looper run (clock advancing with the wall clock) until [done] holds or [ms] pass. */
    fun settle(ms: Long = 8000, done: () -> Boolean = { false }) {
        AppTesting.waitUntil(ms / 1000, done)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun fragments(activity: Activity): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    inline fun <reified F : BaseMviFragment<*, *>> fragment(activity: Activity): F? =
        fragments(activity).filterIsInstance<F>().firstOrNull()

    /** The latest state of the fragment's reducer. */
    fun <S : de.caldetix.yana.mvi.State> state(f: BaseMviFragment<S, *>): S = f.reducer.observeStates.blockingFirst()

    /** The backend's articles (stubs/server/data/articles.json) matching [filter], title by id. */
    fun titles(filter: (JSONObject) -> Boolean): Map<String, String> {
        val all = JSONObject(String(Files.readAllBytes(Paths.get("stubs/server/data/articles.json")), Charsets.UTF_8))
            .getJSONArray("articles")
        return (0 until all.length()).map { all.getJSONObject(it) }.filter(filter)
            .associate { it.getString("id") to it.getString("title") }
    }
}
