/*
 * Declares two send calls, one for targeted top news and one for breaking news messages, neither
 * returning a result.
 */
package de.caldetix.yana.common.providers.interfaces

import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

interface INotificationUseCase {
    fun sendTargetedNotification(targetedTopNews: TargetedTopNewsAdded)
    fun sendBreakingNewsNotification(message: PushNotificationAddedMessage)
}
