package de.caldetix.yana.internal.providers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicInteger

/**
 * Receives the intents that the system sends when the user dismisses one of the app's
 * notifications (the notifications' delete intents), and hands them on through [dismissed].
 * Registered in the manifest.
 */
class NotificationListener : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        dismissedSubject.onNext(intent)
    }

    companion object {

        private const val ACTION_DISMISSED = "de.caldetix.yana.action.NOTIFICATION_DISMISSED"

        private val dismissedSubject = PublishSubject.create<Intent>().toSerialized()

        private val requestCodes = AtomicInteger()

        /**
         * The intent of each dismissed notification, with the extras given to [deleteIntent].
         */
        @JvmStatic
        val dismissed: Observable<Intent>
            get() = dismissedSubject

        /**
         * The delete intent of a notification; each call gives a distinct one.
         */
        @JvmStatic
        fun deleteIntent(context: Context, extras: Bundle): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCodes.incrementAndGet(),
                Intent(context, NotificationListener::class.java)
                    .setAction(ACTION_DISMISSED)
                    .putExtras(extras),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
