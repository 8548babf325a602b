/*
 * Declares a factory that hands out new NotificationCompat builders for building notifications.
 */
package de.caldetix.yana.common.notifications

import androidx.core.app.NotificationCompat

interface INotificationBuilderFactory {
    fun create(): NotificationCompat.Builder
}
