/*
 * Marks one ad slot empty, with the slot chosen by position.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.toStateValue

internal data class EmptyAdResult(private val position: Int) : ArticleResult() {
    /**
     * Position 0 sets adState and 1 sets adState2; any other value, such as 2, returns prevState
     * unchanged.
     */
    override fun reduceState(prevState: ArticleState) = when (position) {
        0 -> prevState.copy(adState = EmptyAdState.toStateValue())
        1 -> prevState.copy(adState2 = EmptyAdState.toStateValue())
        else -> prevState
    }
}
