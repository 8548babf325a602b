/*
 * Records a failed next-page load by setting the last item to an error footer carrying its
 * ErrorType, then passes the state through mergeItems.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.LastItemError
import de.caldetix.yana.common.state.beans.ErrorType

/**
 * Represents a result of loading next page error result.
 */
class MyNewsNextPageErrorResult(
    private val errorType: ErrorType) : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState): MyNewsState {
        return prevState.copy(
            lastItem = LastItemError(errorType))
            .mergeItems()
    }

    /**
     * Two results are equal exactly when their error types are equal, and hashCode is taken from
     * errorType to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsNextPageErrorResult) return false

        if (errorType != other.errorType) return false

        return true
    }

    override fun hashCode(): Int {
        return errorType.hashCode()
    }

    override fun toString(): String {
        return "MyNewsNextPageErrorResult(errorType=$errorType)"
    }
}
