/*
 * Result whose reducer copies the previous TopNews2State, replacing only stateValue with the
 * enabled flag passed through toStateValue.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.toStateValue

data class EnableTopNewsToMyNewsTransitionResult(val enabled: Boolean) : TopNews2Result() {

    override fun reduceState(prevState: TopNews2State): TopNews2State = prevState.copy(
        stateValue = enabled.toStateValue()
    )
}
