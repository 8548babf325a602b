/*
 * MyNewsResult that drops pending special cards at one position and then re-merges the item list.
 */
package de.caldetix.yana.mynews.mvi

class MyNewsClearSpecialCardResult(val position: Int) : MyNewsResult() {
    /**
     * Every entry at that position is removed, e.g. positions [3, 7, 3] with position 3 leave [7];
     * an unmatched position leaves the list as it was.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        prevState.copy(
            notShownSpecialCards = prevState.notShownSpecialCards.filter { it.position != position }
        ).mergeItems()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsClearSpecialCardResult) return false

        return position == other.position
    }

    override fun hashCode(): Int {
        return position
    }

    override fun toString(): String {
        return "MyNewsClearSpecialCardResult(position=$position)"
    }
}
