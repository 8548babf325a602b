/*
 * Sends a single font-scale event to analytics the first time it is asked, and records in
 * preferences that it was sent. Later calls do nothing.
 */
package de.caldetix.yana.firebase.analytics

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import de.caldetix.yana.internal.utils.ifFalse
import javax.inject.Inject

internal class FirebaseFontScaleTracker @Inject constructor(
    analytics: Analytics<in AnalyticsEvent>,
    private val preferenceProvider: IPreferenceProvider,
    private val androidOsDataProvider: IAndroidOsDataProvider
) : IFirebaseFontScaleTracker {

    @Suppress("UNCHECKED_CAST")
    private val analytics: Analytics<AnalyticsEvent> = analytics as Analytics<AnalyticsEvent>

    override fun trackFontScaleIfNotTracked() {
        // The body runs only while the preference flag is false.
        preferenceProvider.isFontScaleSentToFirebase.ifFalse {
            val fontScale = androidOsDataProvider.getFontScale()

            // The float comparison is exact. A scale of 1.15 produces `font_scale_deviated` with
            // the attribute "1.15", and only exactly 1.0 produces `font_scale_default`.
            val eventName = if (fontScale == 1.0f) EVENT_DEFAULT else EVENT_DEVIATED
            analytics.send(AnalyticsEvent(
                eventName,
                mapOf(ATTR_FONT_SCALE to fontScale.toString())))

            // The flag is written after `send`, so if `send` throws, it stays false and a later
            // call tries again.
            preferenceProvider.setFontScaleSentToFirebase()
        }
    }

    companion object {
        private const val EVENT_DEFAULT = "font_scale_default"
        private const val EVENT_DEVIATED = "font_scale_deviated"
        private const val ATTR_FONT_SCALE = "font_scale"
    }
}
