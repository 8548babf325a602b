/*
 * Value type for a targeted message with an id, optional extras and optional text; equals,
 * hashCode and toString all use these three fields.
 */
package de.caldetix.yana.internal.notifications.targeted

import de.caldetix.yana.internal.models.IBundle

class TargetedMessage protected constructor() : TargetTopNews() {
    val id: Int = 0

    val extras: IBundle? = null

    val message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetedMessage) return false
        return id == other.id && extras == other.extras && message == other.message
    }

    override fun hashCode(): Int {
        // Combines the fields with multiplier 31, hashing null to 0, so equal messages get equal
        // hashes.
        return (id * 31 + (extras?.hashCode() ?: 0)) * 31 + (message?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TargetedMessage(id=$id, extras=$extras, message=$message)"
    }
}
