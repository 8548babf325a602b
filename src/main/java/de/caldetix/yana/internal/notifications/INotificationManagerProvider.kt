/*
 * Abstracts the platform notification service: whether notifications are enabled, posting and
 * cancelling notifications by tag and id, and creating, listing and deleting notification
 * channels.
 */
package de.caldetix.yana.internal.notifications

import android.app.Notification
import android.app.NotificationChannel

interface INotificationManagerProvider {
    fun areNotificationsEnabled(): Boolean
    fun notify(tag: String?, id: Int, notification: Notification)
    fun cancel(tag: String?, id: Int)
    fun createNotificationChannels(channels: List<NotificationChannel>)
    fun getNotificationChannels(): List<NotificationChannel>
    fun deleteNotificationChannel(chanelId: String)
}
