package de.caldetix.yana.common.notifications.targeted

import de.caldetix.yana.common.beans.cloud.PushNotificationRemovedMessage
import de.caldetix.yana.internal.models.IBundle

/**
 * Targeted message received from cloud-messaging service.
 */
data class TargetedTopNewsRemoved(val id: Int = 0,
                                val extras: IBundle,
                                @JvmField val pushNotification: PushNotificationRemovedMessage) : TargetTopNews()
