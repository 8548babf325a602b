package de.caldetix.yana.internal.notifications

import android.support.v4.app.NotificationCompat

/**
 * Implementations may return null, so callers must handle a missing builder.
 */
interface INotificationBuilderFactory {
    fun create(): NotificationCompat.Builder?
}
