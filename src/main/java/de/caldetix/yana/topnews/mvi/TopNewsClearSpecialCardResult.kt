/*
 * Reduces a result that drops every not-shown special card at the given position, then rebuilds
 * the merged item list.
 */
package de.caldetix.yana.topnews.mvi

data class TopNewsClearSpecialCardResult(val position: Int) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        val notShownSpecialCards = prevState.notShownSpecialCards.filter {
            it.position != position
        }

        return prevState.copy(notShownSpecialCards = notShownSpecialCards)
            .mergeItems()
    }
}
