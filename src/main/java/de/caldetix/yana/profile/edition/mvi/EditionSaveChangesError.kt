package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.common.state.beans.ErrorType

/**
 * Data class representing the data stored for the state when error
 * @param errorType this field represents the type of the error
 */
data class EditionSaveChangesError(val errorType: ErrorType) : EditionViewState()
