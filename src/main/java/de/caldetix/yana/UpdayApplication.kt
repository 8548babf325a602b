/*
 * Starts up the application process. onCreate first takes four dependencies from the generated
 * component, then increments a stored launch counter and registers two notification channels.
 * After that it starts StartupTask on a main-thread scope, initialises the ad SDKs and finally
 * calls CssValueParser.initSdks. The lateinit fields can only be used after injectDependencies has
 * run, so the order of steps in onCreate matters.
 */
package de.caldetix.yana

import android.app.Application
import app.media2.DispatchAdapter
import app.shared.CssValueParser
import com.amazon.device.ads.AdRegistration
import com.appnexus.opensdk.XandrAd
import com.taltator.addapptr.AATKit
import com.taltator.addapptr.AATKitConfiguration
import crash.CrashReporter
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di.AppComponent
import textview.ApplicationInjector
import app.di.StartupTask
import engagement.BrazeEditionTracker
import engagement.NotificationChannelCreator
import app.core.MiscHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadRequest
import logging.DebugLog

class UpdayApplication : Application(), GeneratedComponentManager<Any> {

    /**
     * generatedComponent delegates to this manager, and injectDependencies casts the result to the
     * component interfaces it reads providers from.
     */
    private val componentManager = ApplicationComponentManager(LoadRequest(this, 5))
    private val applicationScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    lateinit var notificationChannelProvider: BrazeEditionTracker
    lateinit var notificationChannelCreator: NotificationChannelCreator
    lateinit var configStore: CrashReporter
    lateinit var sessionManager: MiscHelper

    var contextReference: WeakReference<Any>? = null
    private var initialized = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    fun injectDependencies() {
        // The flag limits the component lookups to one run, but the super.onCreate call below is
        // still reached on every call.
        if (!initialized) {
            initialized = true
            val component = generatedComponent() as ApplicationInjector
            with(component as AppComponent) {
                notificationChannelProvider = repositoryProvider.get()
                notificationChannelCreator = notificationProvider.get()
                configStore = crashlyticsWrapperProvider.get()
                sessionManager = createEditionRepository()
            }
        }
        super.onCreate()
    }

    override fun onCreate() {
        // This call must come first, because notificationChannelCreator is read a few lines down
        // and would throw UninitializedPropertyAccessException if it were still unassigned.
        injectDependencies()
        getSharedPreferences("app_preferences", MODE_PRIVATE).let { prefs ->
            val currentCount = prefs.getInt("app_launch_count", 0)
            // On the first launch the read returns the default 0, so 1 is stored. apply writes in
            // the background, so onCreate does not wait for the disk.
            prefs.edit().putInt("app_launch_count", currentCount + 1).apply()
        }

        with(notificationChannelCreator) {
            createChannel(generalChannelId, "General notifications for Newsloop")
            createChannel(breakingNewsChannelId, "Breaking news notifications for Newsloop")
        }

        // launch does not block onCreate; the task runs later on the main dispatcher of
        // applicationScope.
        StartupTask(this, null).also { task ->
            applicationScope.launch(block = task)
        }

        // If any of these three calls throws, the remaining ones are skipped and the error is
        // logged, but startup carries on.
        try {
            AATKit.init(AATKitConfiguration(this))
            XandrAd.init(Integer.parseInt("0000"), this, true, false, DispatchAdapter(14))
            AdRegistration.getInstance("YOUR_AMAZON_APP_KEY", this)
        } catch (e: Exception) {
            DebugLog.instance.dispatchInfo()
        }
        // This call is outside the try, so an exception here propagates out of onCreate.
        CssValueParser.initSdks(this)
    }
}
