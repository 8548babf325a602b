/*
 * The failure case of EditionsOrError, holding the ErrorType that was found.
 */
package de.caldetix.yana.profile.edition.mvi.processor

import de.caldetix.yana.common.state.beans.ErrorType

internal data class EditionsErrorResult(val errorType: ErrorType) : EditionsOrError()
