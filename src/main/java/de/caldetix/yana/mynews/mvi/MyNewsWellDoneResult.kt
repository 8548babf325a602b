package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.state.ArticlesWellDone
import de.caldetix.yana.mvi.StateValue

/**
 * Nothing left to show: the whole feed becomes the well-done view.
 */
object MyNewsWellDoneResult : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(viewVisibility = StateValue(ArticlesWellDone))
}
