/*
 * Abstracts the system notification manager: posting and cancelling notifications, checking
 * whether notifications are enabled, and managing notification channels.
 */
package de.caldetix.yana.common.notifications

import android.app.Notification
import android.app.NotificationChannel

interface INotificationManagerProvider {
    fun areNotificationsEnabled(): Boolean

    fun notify(tag: String?, id: Int, notification: Notification)

    fun cancel(tag: String?, id: Int)

    /**
     * Check this before calling the channel methods, which the implementation targets at API 26.
     */
    fun areChannelsSupported(): Boolean

    fun createNotificationChannels(channels: List<NotificationChannel>)

    fun getNotificationChannels(): List<NotificationChannel>

    fun deleteNotificationChannel(chanelId: String)
}
