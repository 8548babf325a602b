package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.state.LastItemLoading

/** Shows a loading last item while the next page of the list is loaded
 * */
object StreamLoadingNextPageResult : StreamResult(){
    /**
     * Existing items stay; mergeItems adds the loading item only when articles are not empty.
     */
    override fun reduceState(prevState: StreamState): StreamState =
        prevState.copy(lastItem = LastItemLoading).mergeItems()
}
