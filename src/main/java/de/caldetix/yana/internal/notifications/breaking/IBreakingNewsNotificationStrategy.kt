/*
 * Contract for turning a pushed breaking-news message into a ready Android Notification.
 */
package de.caldetix.yana.internal.notifications.breaking

import android.app.Notification

import de.caldetix.yana.notifications.models.PushNotificationAddedMessage

interface IBreakingNewsNotificationStrategy {
    fun build(message: PushNotificationAddedMessage): Notification
}
