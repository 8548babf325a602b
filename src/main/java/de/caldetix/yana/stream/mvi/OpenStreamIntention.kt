/*
 * Intention that opens the stream with an IBundle argument; two intentions are equal exactly when
 * their arguments are equal, and the hash is the argument's hash.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.models.IBundle

class OpenStreamIntention(val argument: IBundle) : StreamIntention() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenStreamIntention) return false

        if (argument != other.argument) return false

        return true
    }

    override fun hashCode(): Int {
        return argument.hashCode()
    }

    override fun toString(): String {
        return "OpenStreamIntention(argument=$argument)"
    }
}
