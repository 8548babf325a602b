/*
 * Result for a removed top-news article: the parsed message together with the original push
 * extras; id defaults to 0.
 */
package de.caldetix.yana.internal.notifications.targeted

import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage
import de.caldetix.yana.internal.models.IBundle

data class TargetedTopNewsRemoved(
        val id: Int = 0,
        val extras: IBundle,
        @JvmField val pushNotification: PushNotificationRemovedMessage
) : TargetTopNews()
