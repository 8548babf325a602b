package de.caldetix.yana.testing

import android.os.Handler
import android.os.HandlerThread

import de.caldetix.yana.YanaApplication
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.injection.InjectableWorkerFactory

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** Reaches into the graph that YanaApplication built under Robolectric, for bindings no component exposes. */
object AppGraph {

    private val app get() = RuntimeEnvironment.getApplication() as YanaApplication

    /** The object the graph binds under the provider field [providerField] of its GraphImpl. */
    @Suppress("UNCHECKED_CAST")
    fun <T> binding(providerField: String): T {
        val graph = YanaApplication::class.java.getDeclaredField("graph").apply { isAccessible = true }.get(app)!!
        val field = graph.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
        return (field.get(graph) as Provider<T>).get()
    }

    /** The [Work] that the app's worker factory makes for the work name [workName]. */
    @Suppress("UNCHECKED_CAST")
    fun work(workName: String): Work {
        val factory = app.workersFactory
        val factories = factory.javaClass.getDeclaredField("factories").apply { isAccessible = true }
            .get(factory) as Map<String, InjectableWorkerFactory>
        return factories.getValue(workName).create()
    }

    /**
     * Runs [block] on a worker thread that has a looper (as WorkManager's and the app's background threads may),
     * and returns its result.
     */
    fun <T> offMain(block: () -> T): T {
        val thread = HandlerThread("test-worker").apply { start() }
        try {
            val result = FutureTask(Callable { block() })
            Handler(thread.looper).post(result)
            return result.get(30, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        } finally {
            thread.quitSafely()
        }
    }

    /**
     * Makes German the edition. The app's start uploads the language of a user an earlier test signed in and then
     * stores it as the edition, over any edition set before: the German edition goes in once the start has done so.
     * An earlier test's app may still sign its user in and so start that upload later: German goes in again until it
     * stays for a second.
     */
    fun editionIsGerman() {
        val prefs = binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        val users = binding<IDataModel>("bindDataModelProvider")
        fun started() = offMain { users.user.blockingGet() }.language.orNull() in setOf(null, prefs.lastContentLanguage)
        assertTrue(AppTesting.waitUntil(30) {
            if (started()) prefs.lastContentLanguage = "de"
            prefs.lastContentLanguage == "de" && !AppTesting.waitUntil(1) { prefs.lastContentLanguage != "de" }
        })
    }

    /**
     * Empties the saved (read-it-later) articles. The app's Room database is a process-wide singleton, so it
     * outlives one test's application.
     */
    fun clearReadItLater() {
        val ril = binding<IReadItLaterRepository>("providReadItLaterArticleDataModelProvider")
        offMain { ril.remove(ril.getReadItLaterArticles().blockingFirst().toSet()).blockingAwait() }
    }
}
