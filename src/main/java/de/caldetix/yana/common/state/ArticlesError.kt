package de.caldetix.yana.common.state

import de.caldetix.yana.common.state.beans.ErrorType

/**
 * Sealed class that is holding a possible error type
 *
 * @param errorType Type of error
 */
class ArticlesError(
    val errorType: ErrorType
) : ArticlesViewState() {

    /**
     * Two errors are equal when their errorType matches, so a repeated error of the same type
     * compares equal to the one before it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticlesError) return false

        val e = other as ArticlesError?

        return this.errorType == e?.errorType
    }
    override fun hashCode(): Int {
        return errorType.hashCode()
    }
    override fun toString(): String {
        return "ArticlesError(errorType=$errorType)"
    }
}
