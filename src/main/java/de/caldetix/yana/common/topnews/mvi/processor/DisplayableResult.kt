package de.caldetix.yana.common.topnews.mvi.processor

/**
 * Represents result state for a request of finding article to display
 */
sealed class DisplayableResult
