/*
 * Reports device, build and user details to Firebase Analytics when `initialise` runs, and then
 * keeps two values in sync for as long as their streams emit. Four fixed properties go out first,
 * then an `app_open` event and a font-scale event that is sent at most once. After that, two
 * subscriptions start. One follows the user's language and stores it as the edition property. The
 * other follows the opt-out preference and switches Firebase collection on or off. Both
 * subscriptions run on the computation scheduler and are held in `disposables`.
 */
package de.caldetix.yana.firebase.analytics

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The class which is responsible for gathering information important
 * for Google Firebase Analytics.
 */
internal class FirebaseAnalyticsInstrumentation @Inject constructor(
    analytics: Analytics<in AnalyticsEvent>,
    private val dataModel: IDataModel,
    private val preferenceProvider: IPreferenceProvider,
    private val firebaseAnalytics: IFirebaseAnalyticsProvider,
    private val buildConfig: IBuildConfigProvider,
    private val androidOsDataProvider: IAndroidOsDataProvider,
    private val firebaseFontScaleTracker: IFirebaseFontScaleTracker,
    private val schedulers: ISchedulers
) : Instrumentation {

    /**
     * The cast is unchecked because generics are erased, so it cannot fail here. It lets the rest
     * of the class treat the injected instance as plain `Analytics<AnalyticsEvent>`.
     */
    @Suppress("UNCHECKED_CAST")
    private val analytics: Analytics<AnalyticsEvent> = analytics as Analytics<AnalyticsEvent>
    private val disposables = CompositeDisposable()

    /**
     * Calls run in a fixed order: static properties, then the `app_open` and font-scale events,
     * then the two long-lived subscriptions.
     */
    override fun initialise() {
        predefinedProperties()
        sendStaticEvents()
        saveEdition()
        optOut()
    }

    private fun sendStaticEvents() {
        analytics.send(AnalyticsEvent("app_open"))
        // The tracker keeps its own persisted flag, so repeated `initialise` calls send the
        // font-scale event only once.
        firebaseFontScaleTracker.trackFontScaleIfNotTracked()
    }

    private fun predefinedProperties() {
        analytics.sendProperty(DimensionId.OS_VERSION, Value.IntValue(androidOsDataProvider.getVersionCode()))
        analytics.sendProperty(DimensionId.DEVICE_MODEL, Value.StringValue(buildConfig.getModel()))
        analytics.sendProperty(DimensionId.VERSION_CODE, Value.IntValue(buildConfig.versionCode))
        analytics.sendProperty(DimensionId.BUILD_TYPE, Value.StringValue(buildConfig.buildType))
    }

    /**
     * Saves user edition as a Firebase Analytics User Property.
     */
    private fun saveEdition() {
        // Because of `distinctUntilChanged`, a property is sent only when the language changes.
        // For example, emissions "de", "de", "en" produce two sends: "de" and then "en". An
        // upstream error is logged, and it ends this subscription.
        disposables += dataModel.userOnceAndStream.map(User::language)
            .choose()
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .subscribe({
                saveEdition(it)
            }, {
                Timber.e(it, "Unable to get the user.")
            })
    }

    /**
     * Enables or disables Firebase Analytics collection following the user's opt-out preference.
     */
    private fun optOut() {
        // `distinctUntilChanged` stops the collection flag from being reapplied when the
        // preference emits the same value again.
        disposables += preferenceProvider
            .userOptedOutOfFirebaseReportingOnceAndStream
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .subscribe({
                this.optOut(it)
            }, {
                Timber.e(it, "Cannot opt out/in.")
            })
    }

    /**
     * The preference is inverted before it is applied: `optedOut = true` turns collection off. A
     * `RuntimeException` from the provider is caught here so that it cannot reach the subscriber
     * and end the preference stream.
     */
    private fun optOut(optedOut: Boolean) {
        Timber.d("Enable Firebase Analytics %s.", !optedOut)

        try {
            firebaseAnalytics.setAnalyticsCollectionEnabled(!optedOut)
        } catch (e: RuntimeException) {
            Timber.e(e, "Unable to opt in/out.")
        }
    }

    /**
     * A failure to send is caught and only logged, so the language subscription stays active for
     * later changes.
     */
    private fun saveEdition(edition: String) {
        Timber.d("Save <%s> edition as a User Property.", edition)

        try {
            analytics.sendProperty(DimensionId.EDITION, Value.StringValue(edition))
        } catch (e: RuntimeException) {
            Timber.e(e, "Unable to readLater edition.")
        }
    }
}
