package de.caldetix.yana.unifiedstream.tabs

/**
 * Defines a new state to open the feedback link with a given link.
 */
data class OpenFeedbackLinkState(
    /**
     * The link which will be opened
     */
    val link: String,

    /**
     * Indicates whether the link is a mail address or not.
     */
    val isMail: Boolean
)
