package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * The article just saved for later: the view confirms it once.
 */
data class RilFeedbackResult(val id: String) : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(rilFeedback = OneShotValue(id))
}
