/*
 * Supplies notification builders on demand; create may return null instead of a builder.
 */
package de.caldetix.yana.internal.notifications

import androidx.core.app.NotificationCompat

interface INotificationBuilderFactory {
    fun create(): NotificationCompat.Builder?
}
