/*
 * Data-free result whose reducer copies the previous view state, setting oneShot to Unit through
 * toOneShotValue.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.toOneShotValue

object ShowLocalNewsDisabledMessageResult : HomeTabContainerResult() {

    override fun reduceState(prevState: HomeTabContainerViewState) = prevState.copy(
        oneShot = Unit.toOneShotValue()
    )
}
