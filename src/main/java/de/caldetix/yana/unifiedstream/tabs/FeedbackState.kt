package de.caldetix.yana.unifiedstream.tabs

/**
 * Defines the state of the feedback link.
 */
enum class FeedbackState {

    /**
     * Hides the feedback link.
     */
    HIDDEN,

    /**
     * Shows the feedback link.
     */
    SHOW,

    /**
     * Shows the message.
     */
    SHOW_MESSAGE
}
