package de.caldetix.yana.legal.mvi

/**
 * [LegalResult] for a tapped link that the analytics opting does not handle
 */
data class ClickedLinkErrorResult(private val message: String) : LegalResult() {
    override fun reduceState(prevState: LegalState) =
        prevState.copy(errorOnClickedLink = true, errorMessage = message)
}
