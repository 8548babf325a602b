/*
 * Replaces only stateValue with the converted show flag, keeping all other state fields.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.mvi.toStateValue

data class ShowFeedbackButtonPageResult(private val show: Boolean) : LocalNewsResult() {

    override fun reduceState(prevState: LocalNewsState) =
            prevState.copy(stateValue = show.toStateValue())
}
