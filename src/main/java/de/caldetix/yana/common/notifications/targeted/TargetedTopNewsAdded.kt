package de.caldetix.yana.common.notifications.targeted

import de.caldetix.yana.common.models.pushes.PushNotificationAddedMessage
import de.caldetix.yana.internal.models.IBundle

/**
 * Targeted message received from cloud-messaging service.
 */
data class TargetedTopNewsAdded(val id: Int = 0,
                                val extras: IBundle,
                                @JvmField val pushNotification: PushNotificationAddedMessage) : TargetTopNews()
