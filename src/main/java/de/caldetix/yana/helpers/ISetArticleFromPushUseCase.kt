/*
 * Contract for recording an article from a PushNotificationAddedMessage.
 */
package de.caldetix.yana.helpers

import de.caldetix.yana.notifications.models.PushNotificationAddedMessage

interface ISetArticleFromPushUseCase {
    operator fun invoke(message: PushNotificationAddedMessage)
}
