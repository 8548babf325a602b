/*
 * Reports the system font scale to analytics once, guarded by the isFontScaleSentToFirebase
 * preference: a scale of exactly 1 sends font_scale_default, any other value font_scale_deviated,
 * each carrying the scale as a string.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.internal.providers.interfaces.IAndroidOsDataProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.ifFalse

import javax.inject.Inject

class FirebaseFontScaleTracker @Inject constructor(analytics: Analytics<in AnalyticsEvent>,
                                                   private val preferenceProvider: IPreferenceProvider,
                                                   private val androidOsDataProvider: IAndroidOsDataProvider)
    : IFirebaseFontScaleTracker {

    private val analytics = analytics as Analytics<AnalyticsEvent>

    companion object {
        const val FONT_SCALE_KEY = "font_scale"
        const val FONT_SCALE_DEFAULT = "font_scale_default"
        const val FONT_SCALE_DEVIATED = "font_scale_deviated"
    }

    override fun trackFontScaleIfNotTracked() {
        ifFalse(preferenceProvider.isFontScaleSentToFirebase) {
            val fontScale = androidOsDataProvider.fontScale
            // Exact float comparison, e.g. 1.0 is default while 1.15 is deviated with attribute
            // "1.15".
            val eventName = when (fontScale) {
                1f -> FONT_SCALE_DEFAULT
                else -> FONT_SCALE_DEVIATED
            }

            analytics.send(AnalyticsEvent(eventName, mapOf(FONT_SCALE_KEY to fontScale.toString())))
            // The flag is set only after send returns, so if sending throws, the event is tried
            // again on the next call.
            preferenceProvider.setFontScaleSentToFirebase()
        }
    }
}
