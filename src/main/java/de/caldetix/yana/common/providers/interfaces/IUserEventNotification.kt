/*
 * Declares event senders for top news and breaking news push notifications. Each takes the
 * PushNotificationAddedMessage. Both kinds have received, displayed, launched and dismissed
 * events. Only the dismissed variants also take a NotificationDismissedReason. No method returns a
 * value, so callers get no confirmation.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.internal.Constants.FirebaseAnalyticsEvents.NotificationDismissedReason
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage

interface IUserEventNotification {
    fun sendTopNewsPushNotificationLaunchedEvent(message: PushNotificationAddedMessage)
    fun sendTopNewsPushDisplayedEvent(message: PushNotificationAddedMessage)
    fun sendTopNewsPushReceivedEvent(message: PushNotificationAddedMessage)
    fun sendBreakingNewsDisplayedEvent(message: PushNotificationAddedMessage)
    fun sendTopNewsDismissed(message: PushNotificationAddedMessage, reason: NotificationDismissedReason)
    fun sendBreakingNewsNotificationLaunchedEvent(message: PushNotificationAddedMessage)
    fun sendBreakingNewsDismissed(message: PushNotificationAddedMessage, reason: NotificationDismissedReason)
    fun sendBreakingNewsReceivedEvent(message: PushNotificationAddedMessage)
}
