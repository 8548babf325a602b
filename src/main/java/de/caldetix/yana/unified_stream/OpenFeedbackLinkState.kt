package de.caldetix.yana.unified_stream

/**
 * Will hold the open feedback link state
 * @property link the link to be opened
 * @property isMail Indicates if the link is for mail
 */
data class OpenFeedbackLinkState(
    val link: String,
    val isMail: Boolean
)
