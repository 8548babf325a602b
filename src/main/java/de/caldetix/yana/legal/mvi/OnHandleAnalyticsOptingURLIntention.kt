package de.caldetix.yana.legal.mvi

/**
 * Dispatches when a link that is not a web page is tapped on the legal page
 *
 * @property url the tapped link
 */
data class OnHandleAnalyticsOptingURLIntention(val url: String) : LegalIntention()
