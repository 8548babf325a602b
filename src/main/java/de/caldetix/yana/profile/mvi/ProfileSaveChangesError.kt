package de.caldetix.yana.profile.mvi

import de.caldetix.yana.common.state.beans.ErrorType

/**
 * ProfileSaveChangesError
 *
 * @property [errorType] type of the error to show
 */
class ProfileSaveChangesError protected constructor() :
        ProfileViewState() {
    var errorType: ErrorType? = null
        private set

    /**
     * Only errorType decides equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileSaveChangesError) {
            return false
        }
        return errorType == other.errorType
    }

    /**
     * A null errorType hashes to 0.
     */
    override fun hashCode(): Int = errorType?.hashCode() ?: 0

    override fun toString(): String = "ProfileSaveChangesError(errorType=$errorType)"
}
