package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.upvote.model.ArticleWithStats

/**
 * Represents a result with items (and their stats) from which we could reduce
 * a new state.
 */
class MyNewsItemsStatsResult(private val stats: List<ArticleWithStats>) : MyNewsResult() {

    /**
     * Stats are stored before mergeItems runs, so the merge sees the new stats with the current
     * items.
     */
    override fun reduceState(prevState: MyNewsState) = prevState.copy(stats = stats).mergeItems()

    /**
     * Equal when the stats lists are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsItemsStatsResult) return false

        if (stats != other.stats) return false

        return true
    }

    override fun hashCode(): Int {
        return stats.hashCode()
    }

    override fun toString(): String {
        return "MyNewsItemsStatsResult(stats=$stats)"
    }
}
