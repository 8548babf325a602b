/*
 * Wraps the platform NotificationManager behind INotificationManagerProvider and fetches the
 * service lazily from the injected Context on first use. Every overriding method except
 * areChannelsSupported first calls Preconditions.assertWorkerThread, so callers are expected to
 * stay off the main thread. Posting skips notifications flagged as rich push. The channel methods
 * are marked for API 26 and above, which areChannelsSupported reports.
 */
package de.caldetix.yana.common.notifications

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import de.caldetix.yana.android.utils.helpers.Preconditions
import javax.inject.Inject

class NotificationManagerProvider
@Inject constructor(private val context: Context) : INotificationManagerProvider {

    private val manager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun areNotificationsEnabled(): Boolean {
        Preconditions.assertWorkerThread()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.areNotificationsEnabled()
        } else {
            // Before API 24 the manager offers no such query, so notifications are reported as
            // enabled.
            true
        }
    }

    override fun notify(tag: String?, id: Int, notification: Notification) {
        Preconditions.assertWorkerThread()
        // A notification whose is_rich_push extra is true is dropped without posting, and the
        // caller gets no signal.
        if (shouldNotify(notification)) {
            manager.notify(tag, id, notification)
        }
    }

    override fun cancel(tag: String?, id: Int) {
        Preconditions.assertWorkerThread()
        manager.cancel(tag, id)
    }

    // TargetApi only silences lint; nothing here guards against older versions, so callers gate on
    // areChannelsSupported.
    @TargetApi(Build.VERSION_CODES.O)
    override fun createNotificationChannels(channels: List<NotificationChannel>) {
        Preconditions.assertWorkerThread()
        manager.createNotificationChannels(channels)
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun getNotificationChannels(): List<NotificationChannel> {
        Preconditions.assertWorkerThread()
        return manager.notificationChannels
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun deleteNotificationChannel(chanelId: String) {
        Preconditions.assertWorkerThread()
        manager.deleteNotificationChannel(chanelId)
    }

    override fun areChannelsSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    // Rich push notifications are not posted through this provider
    private fun shouldNotify(notification: Notification): Boolean {
        // A missing extra reads as false, so ordinary notifications are posted.
        return !(notification.extras.getBoolean("is_rich_push", false))
    }
}
