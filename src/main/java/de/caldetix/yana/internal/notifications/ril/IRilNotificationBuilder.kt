/*
 * Contract for building the notification that RilNotificationBuilder assembles, taking no
 * arguments.
 */
package de.caldetix.yana.internal.notifications.ril

import android.app.Notification

interface IRilNotificationBuilder {
    fun build(): Notification
}
