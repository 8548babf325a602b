/*
 * Result whose reduction copies the prior state, setting only a fresh show-loading request.
 */
package de.caldetix.yana.activities.mvi

import de.caldetix.yana.mvi.OneShotValue

object ShowLoadingResult : HomeActivityResult() {
    override fun reduceState(prevState: HomeActivityState): HomeActivityState {
        return prevState.copy(showLoadingDialog = OneShotValue(Unit))
    }
}
