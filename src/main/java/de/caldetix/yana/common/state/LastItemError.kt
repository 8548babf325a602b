package de.caldetix.yana.common.state

import de.caldetix.yana.common.state.beans.ErrorType

/**
 * Sealed class that is holding a possible error type
 *
 * @param errorType Type of error
 */
class LastItemError(
    val errorType: ErrorType
) : LastItem() {

    /**
     * Equality and hashCode depend only on errorType, so instances with the same type are
     * interchangeable as set keys or state values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastItemError) return false

        val e = other as LastItemError?

        return this.errorType == e?.errorType
    }
    override fun hashCode(): Int {
        return errorType.hashCode()
    }

    override fun toString(): String {
        return "LastItemError(errorType=$errorType)"
    }
}
