/*
 * Emitted before each region fetch. Its reduction sets only the view state to loading and keeps
 * the current regions.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.mvi.toStateValue

object LocalNewsProfileLoadResult : LocalNewsProfileResult() {
    override fun reduceState(prevState: LocalNewsProfileState): LocalNewsProfileState =
        prevState.copy(
            visible = LocalNewsProfileLoading.toStateValue()
        )
}
