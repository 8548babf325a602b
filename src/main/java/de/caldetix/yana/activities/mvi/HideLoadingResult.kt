/*
 * Result whose reduction copies the prior state, setting only a fresh hide-loading request.
 */
package de.caldetix.yana.activities.mvi

import de.caldetix.yana.mvi.OneShotValue

object HideLoadingResult : HomeActivityResult() {
    override fun reduceState(prevState: HomeActivityState): HomeActivityState {
        return prevState.copy(hideLoadingDialog = OneShotValue(Unit))
    }
}
