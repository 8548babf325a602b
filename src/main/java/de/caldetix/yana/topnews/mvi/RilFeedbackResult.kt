package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * An article was newly saved for later; the view plays its feedback once.
 *
 * @param id the saved article's id
 */
data class RilFeedbackResult(private val id: String) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState.copy(rilFeedback = OneShotValue(id))
}
