/*
 * Result that asks the view to scroll to one article position; its equality and hash depend only
 * on that position.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.OneShotValue

class ForceScrollToArticle(private val position: Int) : StreamResult() {
    /**
     * The position is wrapped in a OneShotValue, and every other field is copied unchanged.
     */
    override fun reduceState(prevState: StreamState) = prevState.copy(
            scrollToPosition = OneShotValue(position)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForceScrollToArticle) return false

        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        return position
    }

    override fun toString(): String {
        return "ForceScrollToArticle(position=$position)"
    }
}
