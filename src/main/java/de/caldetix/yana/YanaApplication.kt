/*
 * Starts the app by building the Dagger graph and injecting its own fields. It then starts
 * logging, the Rx error handler, instrumentation, sync and the Adjust tracker, timing each step
 * with TimeMeasure. Injection must run first, because every later step reads an injected lateinit
 * field. Activity lifecycle callbacks from the graph are registered after setup and removed in
 * onTerminate. The class also hands out the injected injectors and a WorkManager configuration
 * backed by the injected worker factory.
 */
package de.caldetix.yana

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.caldetix.yana.adjust.IAdjust
import de.caldetix.yana.common.services.interfaces.IReactiveSyncService
import de.caldetix.yana.injection.HasActivityInjector
import de.caldetix.yana.injection.UpdayDispatchingAndroidInjector
import de.caldetix.yana.internal.injections.Graph
import de.caldetix.yana.internal.injections.Graph_Factory
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.providers.TimeMeasure
import de.caldetix.yana.internal.utils.RxErrorHandler
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.worker.injection.DaggerWorkerFactory
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

/**
 * Label for the timing output of the logging step.
 */
private const val LOGGED_INIT_METHOD = "planting logging tree"

@SuppressWarnings("Gated:AssignmentToLateInit")
@Suppress("TooManyFunctions")
open class YanaApplication : MultiDexApplication(), HasAndroidInjector, HasActivityInjector,
    Configuration.Provider {
    /**
     * Null until initializeInjector succeeds; it is also the guard that keeps injection to a
     * single run.
     */
    private var graph: Graph? = null

    @Inject
    lateinit var remoteConfigService: IRemoteConfigService

    /**
     * Both Lazy fields are created only at their get call in initialize, which is why they are
     * timed there.
     */
    @Inject
    lateinit var instrumentation: Lazy<Instrumentation>

    @Inject
    lateinit var reactiveSyncService: Lazy<IReactiveSyncService>

    @Inject
    lateinit var loggingTree: @JvmSuppressWildcards Set<Timber.Tree>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var dispatchingActivityInjector: UpdayDispatchingAndroidInjector<Activity>

    @Inject
    lateinit var activityLifecycleCallbacksSet: @JvmSuppressWildcards Set<Application.ActivityLifecycleCallbacks>

    @Inject
    lateinit var adjust: IAdjust

    @Inject
    lateinit var workersFactory: DaggerWorkerFactory

    private val timeMeasure: TimeMeasure = TimeMeasure()

    @SuppressLint("VisibleForTests")
    private fun initializeLogging() {
        // Removing all trees first keeps repeated calls from planting duplicates.
        Timber.uprootAll()
        val logTrees = loggingTree.toTypedArray()
        Timber.plant(*logTrees)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Must come before initialize and callback registration, which read fields set by
        // injection.
        timeMeasure.measure { initializeInjector() }.log("injection")
        initialize()
        initializeLifecycleCallbacks()
        setNightMode()
    }

    @SuppressLint("CheckResult")
    protected fun initialize() {
        timeMeasure.measure { initializeLogging() }.log(LOGGED_INIT_METHOD)
        // Sends errors that RxJava cannot deliver to RxErrorHandler for the whole process.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
        // get forces creation and the result is discarded, so only construction side effects
        // matter.
        timeMeasure.measure { instrumentation.get() }.log("instrumentation")

        timeMeasure.measure {
            reactiveSyncService.get()
        }.log("sync")

        timeMeasure.measure { adjust.init() }.log("Adjust MMP tracker")
    }

    /**
     * Synchronized together with the null check so concurrent callers build the graph at most
     * once; graph is set only after inject returns, so a failed inject leaves it null.
     */
    @Synchronized
    private fun initializeInjector() {
        // important! Do not use init from somewhere else in production code.
        // There is a risk to have concurrent issues
        if (graph == null) {
            val currentGraph = Graph_Factory.init(this, timeMeasure)
            currentGraph.inject(this)
            graph = currentGraph
        }
    }

    private fun initializeLifecycleCallbacks() =
        activityLifecycleCallbacksSet.forEach {
            registerActivityLifecycleCallbacks(it)
        }

    open val isUnderTest get() = false

    @VisibleForTesting
    protected fun unregisterCallbacks() = graph?.run {
        activityLifecycleCallbacksSet.forEach {
            unregisterActivityLifecycleCallbacks(it)
        }
    }

    override fun onTerminate() {
        unregisterCallbacks()
        super.onTerminate()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingActivityInjector
    }

    private fun setNightMode() = AppCompatDelegate.setDefaultNightMode(
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    )

    /**
     * Built anew on each read; reading it before onCreate injects workersFactory throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workersFactory).build()
}
