/*
 * Represents a removed push notification as a CmsMessage of type DELETE_BREAKING_NEWS. It carries
 * the payload id and the string id, and two messages are equal only when both fields match.
 */
package de.caldetix.yana.common.beans.cloud

import de.caldetix.yana.internal.beans.cloud.CmsMessage
import de.caldetix.yana.internal.beans.cloud.CmsMessageType
import de.caldetix.yana.internal.beans.cloud.PayloadId

/**
 * Message about the removed notification
 */
class PushNotificationRemovedMessage(
        val pid: PayloadId,
        val id: String): CmsMessage {
    override val type: CmsMessageType = CmsMessageType.DELETE_BREAKING_NEWS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PushNotificationRemovedMessage) return false

        if (pid != other.pid) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes, so messages that are equal under equals also hash alike.
        return pid.hashCode() * 31 + id.hashCode()
    }

    override fun toString(): String {
        return "PushNotificationRemovedMessage(pid=$pid, id=$id)"
    }
}
