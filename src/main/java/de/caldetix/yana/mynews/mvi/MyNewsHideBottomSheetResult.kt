/*
 * Sets hideBottomSheet to a fresh OneShotValue(Unit) each time it is reduced, a one-time signal to
 * hide the sheet.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue

object MyNewsHideBottomSheetResult : MyNewsResult() {

    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(hideBottomSheet = OneShotValue(Unit))
}
