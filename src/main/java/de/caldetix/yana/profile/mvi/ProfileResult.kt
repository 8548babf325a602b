package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.IResult

/**
 * Whether the state holds a non-empty list of items
 */
internal fun ProfileState.hasItems() = !this.items.get().isNullOrEmpty()

/**
 * ProfileResult
 */
sealed class ProfileResult : IResult<ProfileState>
