/*
 * Contract for the one-time font-scale report that FirebaseAnalyticsInstrumentation triggers at
 * start.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

interface IFirebaseFontScaleTracker {

    fun trackFontScaleIfNotTracked()
}
