package de.caldetix.yana.legal.mvi

/**
 * [LegalResult] class which triggers whenever the network connection is missing
 */
object ShowMisingConnectionResult : LegalResult() {
    /**
     * Only the dialog flag is set; all other state fields carry over unchanged.
     */
    override fun reduceState(prevState: LegalState) = prevState.copy(showMissingInternetConnectionDialog = true)
}
