/*
 * Receives the broadcasts for the home-screen widget. onReceive looks up the application's Hilt
 * component once per receiver instance behind a double-checked lock, then sends every intent
 * through handleAction. handleAction deals with locale changes, debug updates and lambda triggers
 * itself. It passes all other intents to AppWidgetProvider, which calls back into onUpdate,
 * onDeleted, onEnabled, onDisabled or onAppWidgetOptionsChanged. onEnabled and onDisabled record
 * analytics events and start or cancel the same uniquely named RefreshWorker chain.
 */
package de.caldetix.yana.ui.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.feature.error.AppWidgetReceiverInjector
import app.feature.error.GlanceAppWidgetUpdater
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager
import app.di.AppComponent
import entrypoint.WidgetEntryPoint
import app.stub.a1_2
import app.stub.b1_2
import app.stub.d1_2
import app.stub.e1_2
import app.stub.z0_2
import app.scaling.b_2
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppWidgetReceiver : AppWidgetProvider() {

    /**
     * Volatile so that a thread reading the flag outside the lock sees a write made inside it; the
     * second check under the lock stops two threads from both doing the lookup.
     */
    @Volatile
    private var injected = false
    private val lock = Any()
    private val receiverDelegate = GlanceAppWidgetUpdater()
    private val defaultDispatcher = Dispatchers.Default

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val application = Contexts.getApplication(context.applicationContext)
                    // Fails fast if the application does not expose a generated component, because
                    // the cast below would otherwise fail without saying why.
                    if (application !is GeneratedComponentManager<*>) {
                        throw java.lang.IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp " +
                                    "Application. Found: ${application.javaClass}"
                        )
                    }
                    // Only resolves the component; nothing is injected into this receiver
                    application.generatedComponent() as AppWidgetReceiverInjector
                    injected = true
                }
            }
        }
        // Runs for every broadcast, whether or not the lookup above happened during this call.
        handleAction(context, intent)
    }

    /**
     * Called when the first instance of this widget is placed. It records the event, then queues
     * one RefreshWorker run after a 10 minute delay under a unique name.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            WidgetEntryPoint::class.java
        )
        (entryPoint as AppComponent).analyticsRepositoryProvider.get().tracker.trackEvent("home_widget_added")
        OneTimeWorkRequestBuilder<RefreshWorker>()
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()
            .also { request ->
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        "AppWidget10MinRefresh",
                        ExistingWorkPolicy.REPLACE,
                        request
                    )
            }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            WidgetEntryPoint::class.java
        )
        (entryPoint as AppComponent).analyticsRepositoryProvider.get().tracker.trackEvent("home_widget_removed")
        // The name must match the one used in onEnabled and in RefreshWorker, or the
        // self-rescheduling chain would keep running after the last widget is removed.
        WorkManager.getInstance(context).cancelUniqueWork("AppWidget10MinRefresh")
    }

    fun handleAction(context: Context, intent: Intent) {
        try {
            when (intent.action) {
                // Both actions redraw widgets through onUpdate instead of waiting for the regular
                // update broadcast.
                Intent.ACTION_LOCALE_CHANGED, "androidx.glance.appwidget.action.DEBUG_UPDATE" -> {
                    with(AppWidgetManager.getInstance(context)) {
                        val componentName = ComponentName(
                            context.packageName,
                            this@AppWidgetReceiver.javaClass.canonicalName ?: throw IllegalStateException(
                                "no canonical name"
                            )
                        )
                        // Uses the ids carried by the intent if there are any; otherwise it uses
                        // every widget id bound to this provider class. If the extra is present
                        // but null, the !! throws, and the error is logged by the Throwable catch
                        // below.
                        val ids = if (intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
                            intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!
                        } else {
                            getAppWidgetIds(componentName)
                        }
                        onUpdate(context, this, ids)
                    }
                }

                "ACTION_TRIGGER_LAMBDA" -> {
                    val actionKey = intent.getStringExtra("EXTRA_ACTION_KEY")
                        ?: throw IllegalStateException("Intent is missing ActionKey extra")
                    // -1 is the fallback value for a missing extra, so an intent without an id is
                    // rejected instead of acting on an invalid widget.
                    val appWidgetId = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1)
                    if (appWidgetId == -1) {
                        // Like the missing ActionKey case, this exception never leaves the method;
                        // it is caught and logged below.
                        throw IllegalStateException("Intent is missing AppWidgetId extra")
                    }
                    b_2.i(
                        this,
                        defaultDispatcher,
                        b1_2(this, context, appWidgetId, actionKey, null)
                    )
                }

                // AppWidgetProvider.onReceive turns the standard widget broadcasts into calls to
                // onUpdate, onDeleted, onEnabled, onDisabled and onAppWidgetOptionsChanged.
                null -> super.onReceive(context, intent)
                else -> super.onReceive(context, intent)
            }
        } catch (error: CancellationException) {
            // Cancellation is ignored
        } catch (error: Throwable) {
            // Errors are logged rather than rethrown, so a failure inside a widget broadcast does
            // not crash the receiver.
            Log.e("GlanceAppWidget", "Error in Glance App Widget", error)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Passes this receiver, Dispatchers.Default and a d1_2 built from the ids to b_2.i, the
        // same call pattern used by the lambda, delete and options paths.
        b_2.i(
            this,
            defaultDispatcher,
            d1_2(this, context, appWidgetIds, null)
        )
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        b_2.i(
            this,
            defaultDispatcher,
            a1_2(this, context, appWidgetIds, null)
        )
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        b_2.i(
            this,
            defaultDispatcher,
            z0_2(this, context, appWidgetId, newOptions, null)
        )
    }

    companion object {
        @JvmStatic
        fun updateWidgetsAsync(
            receiver: AppWidgetReceiver,
            coroutineScope: CoroutineScope,
            context: Context
        ) {
            // Launches e1_2 in the caller's scope, so cancelling that scope also cancels this
            // work.
            coroutineScope.launch(block = e1_2(context, receiver, null))
        }
    }
}
