/*
 * Pairs a UserEdition with a ReadItLaterViewState as one UserProfileOrError case.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.common.readitlater.ReadItLaterViewState

internal data class UserProfile(
    val userEdition: UserEdition,
    val rilBadge: ReadItLaterViewState
) : UserProfileOrError()
