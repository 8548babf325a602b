/*
 * Contract that records an article from a push notification message.
 */
package de.caldetix.yana.internal.advertisement.helpers

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage

interface ISetArticleFromPushUseCase {

    operator fun invoke(pushMessage: PushNotificationAddedMessage)

}
