/*
 * Marks the last item as well done in the state, then passes the copy to mergeItems.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.LastItemWellDone

/**
 * Last Item well Done result
 *
 */
object MyNewsWellDoneNextPageResult : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState) =
        mergeItems(prevState.copy(lastItem = LastItemWellDone))
}
