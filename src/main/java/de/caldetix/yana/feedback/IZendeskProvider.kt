package de.caldetix.yana.feedback

/**
 * Entry point for opening the Zendesk message list.
 */
interface IZendeskProvider {
    /**
     * shows all zendesk messages
     */
    fun showMessages()
}
