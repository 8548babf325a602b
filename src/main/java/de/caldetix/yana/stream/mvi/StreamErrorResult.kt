/*
 * Result that turns a load error into view visibility, keeping the articles on screen when only
 * the connection is lost.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.common.state.hasArticles
import de.caldetix.yana.mvi.StateValue

class StreamErrorResult(private val errorType: ErrorType) : StreamResult() {
    override fun reduceState(prevState: StreamState): StreamState {
        // The error is shown when there are no articles or the error is not OFFLINE. For example,
        // OFFLINE with articles already loaded keeps ArticlesShow and merges items, while OFFLINE
        // on an empty stream shows ArticlesError(OFFLINE).
        val newState = if (!prevState.hasArticles() || errorType != ErrorType.OFFLINE) {
            prevState.copy(
                    viewVisibility = StateValue(ArticlesError(errorType))
            )
        } else {
            prevState.copy(
                    viewVisibility = StateValue(ArticlesShow)
            ).mergeItems()
        }

        return newState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamErrorResult) return false

        return errorType == other.errorType
    }

    override fun hashCode(): Int {
        return errorType.hashCode()
    }

    override fun toString(): String {
        return "StreamErrorResult(errorType=$errorType)"
    }
}
