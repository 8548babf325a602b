/*
 * Wraps the `FirebaseAnalytics` instance for the given context behind
 * `IFirebaseAnalyticsProvider`. Each call is logged through Timber and then forwarded to Firebase.
 */
package de.caldetix.yana.firebase.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import javax.inject.Inject
import timber.log.Timber

internal class FirebaseAnalyticsProvider @Inject
@SuppressLint("MissingPermission")
constructor(context: Context) : IFirebaseAnalyticsProvider {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun setUserProperty(name: String, value: String) {
        Timber.d("Set <%s> user property with <%s>.", name, value)

        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun clearUserProperty(name: String) {
        Timber.d("Clear <%s> user property.", name)

        // A null value is how Firebase removes a user property, so clearing reuses
        // `setUserProperty`.
        firebaseAnalytics.setUserProperty(name, null)
    }

    override fun logEvent(name: String, bundle: IBundle) {
        Timber.d("Send event <%s> with extras <%s>.", name, bundle)

        // The app's `IBundle` is converted to an Android `Bundle` wrapped in an `Option`.
        // `getUnsafe` then unwraps it for Firebase.
        val option: Option<Bundle> = BundleImmutableConverterAndroidUtils.to(bundle)
        firebaseAnalytics.logEvent(name, OptionUnsafe.getUnsafe(option))
    }

    override fun logEvent(name: String) {
        Timber.d("Send event <%s>.", name)

        // A null bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(name, null)
    }

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }
}
