/*
 * Wraps an ErrorType as the error case of UserProfileOrError.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.common.state.beans.ErrorType

internal data class UserError(
    val errorType: ErrorType) : UserProfileOrError()
