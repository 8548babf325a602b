/*
 * Result that stores Unit in updateRequest after converting it with toOneShotValue, so the field
 * carries no data.
 */
package de.caldetix.yana.main

import de.caldetix.yana.mvi.toOneShotValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

object RequestUpdateResult : MainActivityResult() {
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(updateRequest = Unit.toOneShotValue())
}
