/*
 * Closed root type of the results that reduce an InterestsState.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.mvi.IResult

sealed class InterestsResult : IResult<InterestsState>
