/*
 * Resets the copied flag on every login and logged-in item once copying the user id finishes,
 * leaving other items and fields as they were.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.profile.viewmodel.ProfileLoggedInViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoginViewModel

/**
 * FinishCopyUserIdResult
 */
object FinishCopyUserIdResult : ProfileResult() {
    /**
     * When items holds no list, get() yields null and the previous items value is kept.
     */
    override fun reduceState(prevState: ProfileState): ProfileState =
        prevState.copy(
            items = prevState.items.get()?.map {
                // Items of other types pass through untouched.
                when (val item = it) {
                    is ProfileLoginViewModel -> item.copy(copied = false)
                    is ProfileLoggedInViewModel -> item.copy(copied = false)
                    else -> item
                }
            }?.toStateValue() ?: prevState.items
        )
}
