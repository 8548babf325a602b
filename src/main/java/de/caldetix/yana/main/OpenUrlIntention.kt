package de.caldetix.yana.main

/**
 * Opens the url in the browser.
 */
data class OpenUrlIntention(val url: String)
