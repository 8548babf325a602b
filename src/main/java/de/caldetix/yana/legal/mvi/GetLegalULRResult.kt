package de.caldetix.yana.legal.mvi

/**
 * [LegalResult] carrying the address of the legal page to load
 */
data class GetLegalULRResult(private val url: String) : LegalResult() {
    override fun reduceState(prevState: LegalState) =
        prevState.copy(url = url, showMissingInternetConnectionDialog = false)
}
