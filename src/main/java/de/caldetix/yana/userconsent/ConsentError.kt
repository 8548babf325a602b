package de.caldetix.yana.userconsent

/**
 * The consent library failed; the message says why.
 */
data class ConsentError(val message: String) : ConsentEventTrigger()
