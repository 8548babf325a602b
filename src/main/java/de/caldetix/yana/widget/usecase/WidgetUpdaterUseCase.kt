/*
 * Forces every TopNewsWidgetProvider widget to refresh. It sends an explicit
 * ACTION_APPWIDGET_UPDATE broadcast to that provider, carrying all of its current widget ids.
 */
package de.caldetix.yana.widget.usecase

import android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS
import android.appwidget.AppWidgetManager.getInstance
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import de.caldetix.yana.widget.TopNewsWidgetProvider
import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import javax.inject.Inject
import timber.log.Timber

class WidgetUpdaterUseCase @Inject constructor(private val context: Context) : IWidgetUpdaterUseCase {

    /**
     * Runs only on subscription. Any error is logged and swallowed by onErrorComplete, so callers
     * always see completion.
     */
    override fun invoke(): Completable = fromAction {
        // The explicit component ensures only TopNewsWidgetProvider receives the update.
        val updateIntent = Intent(context, TopNewsWidgetProvider::class.java).apply {
            action = ACTION_APPWIDGET_UPDATE
            // Pass the ids of all widgets of this provider
            val ids: IntArray = getInstance(context)
                .getAppWidgetIds(ComponentName(context, TopNewsWidgetProvider::class.java))
            // With no placed widgets the array is empty, but the broadcast is still sent.
            putExtra(EXTRA_APPWIDGET_IDS, ids)
        }
        context.sendBroadcast(updateIntent)
    }
        .doOnError { Timber.e(it, "Failed to update widget") }
        .onErrorComplete()
}
