package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.LastItemError
import de.caldetix.yana.common.state.beans.ErrorType

/** Shows the error of the failed next page load as the last item
 * */
data class StreamNextPageErrorResult(
    private val errorType: ErrorType
) : StreamResult(){
    /**
     * Existing articles stay; the error replaces the last item, shown only while articles are not
     * empty.
     */
    override fun reduceState(prevState: StreamState): StreamState =
        prevState.copy(lastItem = LastItemError(errorType)).mergeItems()
}
