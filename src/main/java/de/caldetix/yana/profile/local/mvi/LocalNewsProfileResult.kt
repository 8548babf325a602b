/*
 * Sealed base for results that are reduced into LocalNewsProfileState.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.mvi.IResult

sealed class LocalNewsProfileResult : IResult<LocalNewsProfileState>
