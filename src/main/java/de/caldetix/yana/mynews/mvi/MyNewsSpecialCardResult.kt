/*
 * Reduces a new special card into state: it replaces any card at the same position, is added to
 * the not-shown list, and then mergeItems runs on the updated copy.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.PositionViewModelId

data class MyNewsSpecialCardResult(val card: PositionViewModelId) : MyNewsResult() {
    /**
     * For example, cards at positions [2, 5] plus a new card at 5 give [2, new 5], with the new
     * card appended last.
     */
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(specialCards = prevState.specialCards.filter { it.position != card.position }
            .toMutableList().apply { add(card) },
            notShownSpecialCards = prevState.notShownSpecialCards.toMutableList().apply { add(card) })
            .let {
                mergeItems(it)
            }
}
