/*
 * Base for app widget providers that runs Dagger's AndroidInjection on the provider before its
 * callbacks do their work. Each override injects first when a context is given. All of them except
 * onUpdate then defer to the framework; onUpdate only injects and leaves the rest to subclasses.
 */
package de.caldetix.yana.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import java.util.concurrent.atomic.AtomicBoolean

abstract class AppWidgetProviderBase : AppWidgetProvider() {
    private val injected = AtomicBoolean()

    private fun inject(context: Context) {
        // getAndSet lets only the first caller inject, even if callbacks overlap. A null context
        // skips injection without marking it done, so a later callback can still inject.
        if (!injected.getAndSet(true)) {
            AndroidInjection.inject(this, context)
        }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        context?.let { inject(it) }
    }

    override fun onEnabled(context: Context?) {
        context?.let { inject(it) }
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context?) {
        context?.let { inject(it) }
        super.onDisabled(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { inject(it) }
        super.onReceive(context, intent)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        context?.let { inject(it) }
        super.onDeleted(context, appWidgetIds)
    }
}
