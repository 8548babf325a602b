/*
 * Asks the launcher to pin a TopNewsWidgetProvider widget. All work is deferred until the
 * Completable is subscribed. It silently does nothing when AppWidgetManager is unavailable or
 * pinning is unsupported.
 */
package de.caldetix.yana.widget.usecase

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import de.caldetix.yana.widget.TopNewsWidgetProvider
import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import javax.inject.Inject

class PinWidgetUseCase @Inject constructor(private val context: Context) : IPinWidgetUseCase {

    override fun invoke(): Completable = fromAction {
        // getSystemService can return null, and then the action completes without doing anything.
        context.getSystemService(AppWidgetManager::class.java)
            ?.let { appWidgetManager ->
                val provider = ComponentName(context, TopNewsWidgetProvider::class.java)
                val isPinSupported = appWidgetManager.isRequestPinAppWidgetSupported
                if (isPinSupported) {
                    // An empty broadcast intent with request code 0 serves only as the success
                    // callback that requestPinAppWidget requires.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(),
                        FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                    )
                    // The Boolean returned by requestPinAppWidget is not checked, so the
                    // Completable completes whether or not the request was accepted.
                    pendingIntent?.let { pending ->
                        appWidgetManager.requestPinAppWidget(provider, null, pending)
                    }
                }
            }
    }
}
