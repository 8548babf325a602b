/*
 * Reduces a swap of the first article into TopNewsState. It mirrors the success result but stores
 * a SwapFirstArticleViewState instead of a loaded state. The copy then goes through mergeItems.
 * Equality and hashing use the item and the skip flag, so two swaps with the same values compare
 * equal.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * Class that represents Swap state of top news first article
 */
internal class SwapTopNewsFirstArticleResult(private val item: ViewModelId, private val skip: Boolean)
    : TopNewsResult() {

    override fun reduceState(prevState: TopNewsState) =
        prevState
            .run {
                // An ArticlesShow visibility gets a fresh StateValue wrapper, while every other
                // visibility value passes through unchanged.
                copy(
                    firstArticleState = SwapFirstArticleViewState(item, skip)
                        .toStateValue(),
                    viewVisibility = if (viewVisibility.get() == ArticlesShow)
                        ArticlesShow.toStateValue()
                    else
                        viewVisibility
                )
            }
            .mergeItems()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwapTopNewsFirstArticleResult) return false

        if (item != other.item) return false
        if (skip != other.skip) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + (if (skip) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SwapTopNewsFirstArticleResult(item=$item, skip=$skip)"
    }
}
