/*
 * State contract holding special card positions, split into the full list and those not shown.
 */
package de.caldetix.yana.ads.mvi

import de.caldetix.yana.mvi.PositionViewModelId

interface ISpecialCardsState {
    val specialCards: List<PositionViewModelId>
    val notShownSpecialCards: List<PositionViewModelId>
}
