package de.caldetix.yana.internal.providers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Receives the delete intents of the app's push notifications (the user swiped one away) and
 * passes them on as [dismissed]. Declared as a receiver in the manifest.
 */
class NotificationListener : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_DISMISSED) {
            dismissals.onNext(intent)
        }
    }

    companion object {
        private const val ACTION_DISMISSED = "de.caldetix.yana.action.NOTIFICATION_DISMISSED"

        private val dismissals = PublishSubject.create<Intent>()

        /**
         * Each dismissed notification's delete intent, with the extras given to [deleteIntent].
         */
        @JvmStatic
        val dismissed: Observable<Intent>
            get() = dismissals

        /**
         * The delete intent of a notification; its extras come back through [dismissed].
         */
        @JvmStatic
        fun deleteIntent(context: Context, extras: Bundle): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                extras.hashCode(),
                Intent(context, NotificationListener::class.java)
                    .setAction(ACTION_DISMISSED)
                    .putExtras(extras),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
