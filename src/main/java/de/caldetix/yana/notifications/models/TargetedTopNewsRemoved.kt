/*
 * Carries a top-news-removed event as an id, an extras bundle and a push notification, with value
 * equality and hashing over those three fields.
 */
package de.caldetix.yana.notifications.models

import de.caldetix.yana.internal.models.IBundle

/**
 * Unlike the added variant, extras is private here, so only pushNotification is readable outside
 * the class.
 */
class TargetedTopNewsRemoved constructor (
    private val id: Int = 0,
    private val extras: IBundle,
    @JvmField val pushNotification: PushNotificationRemovedMessage
) : TargetTopNews() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check comes first, so an added event with identical fields is never equal to
        // this one.
        if (other !is TargetedTopNewsRemoved) return false

        if (id != other.id) return false
        if (extras != other.extras) return false
        if (pushNotification != other.pushNotification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + extras.hashCode()
        result = 31 * result + pushNotification.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetedTopNewsRemoved(id=$id, extras=$extras, pushNotification=$pushNotification)"
    }
}
