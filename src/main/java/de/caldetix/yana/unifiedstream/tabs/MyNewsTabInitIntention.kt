package de.caldetix.yana.unifiedstream.tabs

/**
 * Intention to initialize tab hosting the my news.
 */
internal object MyNewsTabInitIntention
