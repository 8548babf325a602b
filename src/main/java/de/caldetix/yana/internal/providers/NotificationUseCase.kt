/*
 * Injectable use case that forwards each notification request unchanged to the Android
 * notification provider and returns whatever that provider returns.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.common.providers.interfaces.INotificationUseCase
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

import javax.inject.Inject

/**
 * Hands both notification kinds to the Android notification provider.
 */
class NotificationUseCase @Inject constructor(
        private val resourceProvider: IResourceProvider,
        private val notificationsAndroidProvider: INotificationsAndroidProvider
) : INotificationUseCase {

    /**
     * Targeted top news go to sendTargetTopNewsNotification with no checks or changes in between.
     */
    override fun sendTargetedNotification(targetedTopNews: TargetedTopNewsAdded) =
            notificationsAndroidProvider.sendTargetTopNewsNotification(targetedTopNews)

    /**
     * Breaking-news messages pass through as they are; no filtering or formatting happens here.
     */
    override fun sendBreakingNewsNotification(message: PushNotificationAddedMessage) =
            notificationsAndroidProvider.sendBreakingNewsNotification(message)
}
