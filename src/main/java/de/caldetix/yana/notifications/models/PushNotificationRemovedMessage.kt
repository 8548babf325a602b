/*
 * A CMS payload that names the notification id to remove. Its type is fixed rather than passed in.
 */
package de.caldetix.yana.notifications.models

import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.PayloadId

/**
 * A payload signalling to remove a given notification.
 */
data class PushNotificationRemovedMessage(
    private val pid: PayloadId,
    val id: String
) : CmsMessage {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    override val type = CmsMessageType.DELETE_BREAKING_NEWS
}
