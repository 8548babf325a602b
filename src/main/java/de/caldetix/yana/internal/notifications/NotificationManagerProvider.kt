/*
 * Passes notification and channel calls to the system NotificationManager, which is looked up
 * lazily and then reused. Each method first runs Preconditions.assertWorkerThread before
 * delegating, and notify also drops notifications whose extras flag them as rich push.
 */
package de.caldetix.yana.internal.notifications

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import de.caldetix.yana.android.utils.helpers.Preconditions

import javax.inject.Inject

class NotificationManagerProvider @Inject constructor(
    private val context: Context
) : INotificationManagerProvider {

    /**
     * The service is fetched on first access, so constructing this class does not touch the system
     * service.
     */
    private val manager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun areNotificationsEnabled(): Boolean {
        Preconditions.assertWorkerThread()

        return when {
            // Below API 24 the platform has no such query, so notifications are reported as
            // enabled.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> manager.areNotificationsEnabled()
            else -> true
        }
    }

    override fun notify(
            tag: String?,
            id: Int,
            notification: Notification
    ) {
        Preconditions.assertWorkerThread()

        // Rich push notifications are skipped silently: the manager is never called and the caller
        // gets no signal.
        if (shouldNotify(notification)) {
            manager.notify(
                tag, id, notification
            )
        }
    }

    override fun cancel(tag: String?, id: Int) {
        Preconditions.assertWorkerThread()

        manager.cancel(tag, id)
    }

    /**
     * TargetApi only silences lint and adds no runtime check, so callers must be on API 26 or
     * later. The same holds for the other two channel methods.
     */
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

    private fun shouldNotify(notification: Notification): Boolean {
        // A missing key reads as false, so an ordinary notification is posted.
        val isRichPush = notification.extras.getBoolean("is_rich_push", false)
        return !isRichPush
    }
}
