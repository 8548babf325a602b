/*
 * Wires the app's analytics into Firebase: initialise sends four device and build user properties,
 * an app_open event and a one-time font-scale event, then subscribes to two streams. One stream
 * sends the user's language as the edition property when it changes; the other switches Firebase
 * collection from the user's opt-out preference. Both subscriptions run on the computation
 * scheduler and sit in one CompositeDisposable that dispose clears.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.internal.providers.interfaces.IAndroidOsDataProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

import javax.inject.Inject

class FirebaseAnalyticsInstrumentation @Inject constructor(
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
     * Generic types are erased at runtime, so this cast removes the in-projection without any
     * check.
     */
    private val analytics = analytics as Analytics<AnalyticsEvent>
    /**
     * clear in dispose ends both subscriptions but leaves the container usable, so a later
     * initialise can subscribe again.
     */
    private val disposables = CompositeDisposable()

    /**
     * The property and event sends here run on the calling thread, while the edition and opt-out
     * subscriptions deliver later on the computation scheduler.
     */
    override fun initialise() {
        predefinedProperties()
        sendStaticEvents()
        saveEdition()
        optOut()
    }

    private fun sendStaticEvents() {
        analytics.send(AnalyticsEvent("app_open"))
        firebaseFontScaleTracker.trackFontScaleIfNotTracked()
    }

    private fun predefinedProperties() {
        analytics.sendProperty(DimensionId.OS_VERSION, Value.IntValue(androidOsDataProvider.versionCode))
        analytics.sendProperty(DimensionId.DEVICE_MODEL, Value.StringValue(buildConfig.model))
        analytics.sendProperty(DimensionId.VERSION_CODE, Value.IntValue(buildConfig.versionCode))
        analytics.sendProperty(DimensionId.BUILD_TYPE, Value.StringValue(buildConfig.buildType))
    }

    private fun saveEdition() {
        // distinctUntilChanged keeps repeated emissions of the same language from resending the
        // property.
        disposables += dataModel
            .userOnceAndStream
            .map { it.language() }
            .choose()
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .subscribe(
                { saveEdition(it) },
                { Timber.e(it, "Unable to get the user.") })
    }

    private fun optOut() {
        disposables += preferenceProvider
                            .userOptedOutOfFirebaseReportingOnceAndStream
                            .toV2Observable()
                            .distinctUntilChanged()
                            .subscribeOn(schedulers.computation)
                            .subscribe(
                                { optOut(it) },
                                { Timber.e(it, "Cannot opt out/in.")})
    }

    /**
     * The flag is inverted: true disables collection, false enables it. Catching here keeps an
     * exception from reaching the stream's error path, which would end the subscription and ignore
     * later preference changes.
     */
    private fun optOut(isOptedOut: Boolean) {
        Timber.d("Enable Firebase Analytics %s.", !isOptedOut)
        try {
            firebaseAnalytics.setAnalyticsCollectionEnabled(!isOptedOut)
        } catch (runtimeException: RuntimeException) {
            Timber.e(runtimeException, "Unable to opt in/out.")
        }
    }

    private fun saveEdition(edition: String) {
        Timber.d("Save <%s> edition as a User Property.", edition)
        // Caught for the same reason as in optOut, so one failed send does not stop later edition
        // updates.
        try {
            analytics.sendProperty(DimensionId.EDITION, Value.StringValue(edition))
        } catch (exception: RuntimeException) {
            Timber.e(exception, "Unable to readLater edition.")
        }
    }

    override fun dispose() {
        disposables.clear()
    }
}
