/*
 * Posts and cancels breaking-news and targeted top-news notifications built from message beans,
 * and posts a Ril notification that takes no payload.
 */
package de.caldetix.yana.internal.providers.interfaces

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage
import de.caldetix.yana.internal.notifications.targeted.TargetedTopNewsAdded

interface INotificationsAndroidProvider {
    fun sendBreakingNewsNotification(message: PushNotificationAddedMessage)
    fun cancelBreakingNewsNotification()
    fun sendRilNotification()
    fun sendTargetTopNewsNotification(message: TargetedTopNewsAdded)
    fun cancelTargetPushNotification()

    /**
     * The companion is empty, but declaring it lets extension functions be written on
     * INotificationsAndroidProvider.Companion.
     */
    companion object
}
