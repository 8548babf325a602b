/*
 * Reduces a successfully loaded first article into TopNewsState. reduceState stores a
 * LoadedFirstArticleViewState built from the item and skip flag, then runs the copy through
 * mergeItems. equals, hashCode and toString treat two results as the same when both the item and
 * skip match.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * Class that represents Loaded state of top news first article
 */
internal class SuccessTopNewsFirstArticleResult(private val item: ViewModelId, private val skip: Boolean)
    : TopNewsResult() {

    override fun reduceState(prevState: TopNewsState) =
        prevState
            .run {
                // When visibility is already ArticlesShow, it is rewrapped in a new StateValue
                // rather than reused. Any other visibility is kept as it is.
                copy(
                    firstArticleState = LoadedFirstArticleViewState(item, skip)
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
        if (other !is SuccessTopNewsFirstArticleResult) return false

        if (item != other.item) return false
        if (skip != other.skip) return false

        return true
    }

    /**
     * Skip contributes 1 or 0, so results differing only in skip usually hash differently.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + (if (skip) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SuccessTopNewsFirstArticleResult(item=$item, skip=$skip)"
    }
}
