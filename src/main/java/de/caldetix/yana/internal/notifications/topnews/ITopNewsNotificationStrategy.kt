/*
 * Turns a TargetedTopNewsAdded message into a Notification. TopNewsDispatcherStrategy and the
 * RichTopNews designs implement it.
 */
package de.caldetix.yana.internal.notifications.topnews

import android.app.Notification

import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

interface ITopNewsNotificationStrategy {
    fun build(message: TargetedTopNewsAdded): Notification
}
