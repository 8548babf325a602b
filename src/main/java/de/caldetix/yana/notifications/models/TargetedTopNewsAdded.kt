/*
 * Carries a top-news-added event as an id, an extras bundle and a push notification, with
 * equality, hash and string form built from all three.
 */
package de.caldetix.yana.notifications.models

import de.caldetix.yana.internal.models.IBundle

class TargetedTopNewsAdded constructor (
    private val id: Int = 0,
    val extras: IBundle,
    @JvmField val pushNotification: PushNotificationAddedMessage
) : TargetTopNews() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetedTopNewsAdded) return false

        if (id != other.id) return false
        if (extras != other.extras) return false
        if (pushNotification != other.pushNotification) return false

        return true
    }

    override fun hashCode(): Int {
        // For id 0 the hash is 31 * extras hash + notification hash.
        var result = id
        result = 31 * result + extras.hashCode()
        result = 31 * result + pushNotification.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetedTopNewsAdded(id=$id, extras=$extras, pushNotification=$pushNotification)"
    }
}
