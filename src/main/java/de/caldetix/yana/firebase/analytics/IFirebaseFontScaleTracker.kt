package de.caldetix.yana.firebase.analytics

/**
 * Sends the font-scale event once; later calls do nothing.
 */
internal interface IFirebaseFontScaleTracker {
    fun trackFontScaleIfNotTracked()
}
