/*
 * Holds a targeted text message with an extras bundle and numeric id, and gives it value
 * semantics, since equality, hash code and string form all use the same three fields.
 */
package de.caldetix.yana.notifications.models

import de.caldetix.yana.internal.models.IBundle

class TargetedMessage protected constructor() : TargetTopNews() {

    /**
     * Both lateinit fields must be set before equals, hashCode or toString run, or reading them
     * throws.
     */
    lateinit var message: String
        private set
    private lateinit var extras: IBundle
    private var id: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetedMessage) return false

        if (id != other.id) return false
        if (extras != other.extras) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Mixes id, extras and message with multiplier 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + extras.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "TargetedMessage(id=$id, extras=$extras, message=$message)"
    }
}
