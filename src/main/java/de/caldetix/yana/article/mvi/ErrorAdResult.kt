/*
 * Ad failure result that sets only the first slot, adState, to EmptyAdState.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.mvi.toStateValue

internal object ErrorAdResult : ArticleResult() {
    override fun reduceState(prevState: ArticleState) = prevState.copy(
        adState = EmptyAdState.toStateValue()
    )
}
