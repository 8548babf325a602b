/*
 * Marks each login or logged-in item in the profile list as copied when a user-id copy starts.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.profile.viewmodel.ProfileLoggedInViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoginViewModel

object StartCopyUserIdResult : ProfileResult() {
    /**
     * When items.get() gives null, the previous items value is kept. Item types other than the two
     * view models pass through unchanged.
     */
    override fun reduceState(prevState: ProfileState) = with(prevState) {
        copy(
            items = items.get()?.map {
                when (it) {
                    is ProfileLoginViewModel -> it.copy(copied = true)
                    is ProfileLoggedInViewModel -> it.copy(copied = true)
                    else -> it
                }
            }?.toStateValue() ?: items
        )
    }
}
