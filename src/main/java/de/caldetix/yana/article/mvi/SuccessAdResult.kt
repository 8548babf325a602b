/*
 * Reducer result that places a loaded ad into one of two slots by position.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.article.model.AdViewModel
import de.caldetix.yana.mvi.toStateValue

data class SuccessAdResult(private val viewModel: AdViewModel, private val position: Int) : ArticleResult() {
    override fun reduceState(prevState: ArticleState): ArticleState {
        // 0 fills adState, 1 fills adState2; any other position, e.g. 2, leaves state unchanged.
        return when (position) {
            0 -> prevState.copy(adState = SuccessAdState(viewModel).toStateValue())
            1 -> prevState.copy(adState2 = SuccessAdState(viewModel).toStateValue())
            else -> prevState
        }
    }
}
