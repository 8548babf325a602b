package de.caldetix.yana.legal.mvi

/**
 * [LegalResult] carrying the message that tells the user the analytics setting was changed
 */
data class ShowUpdatedAnalyticsMessageResult(private val message: String) : LegalResult() {
    override fun reduceState(prevState: LegalState) =
        prevState.copy(updatedSettingsMessage = message)
}
