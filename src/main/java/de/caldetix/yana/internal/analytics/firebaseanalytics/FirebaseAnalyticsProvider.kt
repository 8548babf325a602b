/*
 * Adapts IFirebaseAnalyticsProvider to the Firebase Analytics SDK: each call is logged through
 * Timber and then forwarded to the FirebaseAnalytics instance fetched once from the context at
 * construction.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

import android.annotation.SuppressLint
import android.content.Context

import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.utils.option.OptionUnsafe

import javax.inject.Inject

import timber.log.Timber

class FirebaseAnalyticsProvider @Inject @SuppressLint("MissingPermission") constructor(context: Context)
    : IFirebaseAnalyticsProvider {

    private val firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    override fun setUserProperty(name: String, value: String) {
        Timber.d("Set <%s> user property with <%s>.", name, value)
        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun clearUserProperty(name: String) {
        Timber.d("Clear <%s> user property.", name)
        // Firebase removes a user property when its value is null.
        firebaseAnalytics.setUserProperty(name, null)
    }

    override fun logEvent(name: String, bundle: IBundle) {
        Timber.d("Send event <%s> with extras <%s>.", name, bundle)
        // The IBundle is converted to an Android Bundle, and the converter's result is unwrapped
        // with OptionUnsafe.getUnsafe before logging.
        firebaseAnalytics.logEvent(name, OptionUnsafe.getUnsafe(BundleImmutableConverterAndroidUtils
                                .to(bundle)))
    }

    override fun logEvent(name: String) {
        Timber.d("Send event <%s>.", name)
        // A null bundle logs the event without parameters.
        firebaseAnalytics.logEvent(name, null)
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
}
