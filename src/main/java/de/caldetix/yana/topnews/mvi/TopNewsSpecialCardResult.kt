/*
 * Reduces a special card into the state and then passes the result through mergeItems. The card
 * replaces any special card at the same position and is also appended to the not-yet-shown list.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.PositionViewModelId

data class TopNewsSpecialCardResult(val card: PositionViewModelId) : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        // Filtering by position before adding keeps at most one special card per slot. The
        // not-shown list is appended without this check.
        val specialCards = prevState.specialCards.filter { it.position != card.position }.toMutableList()
        specialCards.add(card)

        val notShownSpecialCards = prevState.notShownSpecialCards.toMutableList()
        notShownSpecialCards.add(card)

        return mergeItems(
            prevState.copy(
                specialCards = specialCards,
                notShownSpecialCards =  notShownSpecialCards
            )
        )
    }
}
