/*
 * Keeps the Braze provider's feature set in step with two remote config flags and the user's Braze
 * opt-out preference. initialise combines the latest value of all three streams into a
 * BrazeFeatures through flagsCombiner. It drops results equal to the previous one and passes each
 * new result to the provider on the ui scheduler. The subscription lives in a SerialDisposable, so
 * a second initialise call disposes and replaces the first.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.braze.BrazeFeatures
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Function3
import timber.log.Timber
import javax.inject.Inject

/**
 * A class responsible for setting up Braze
 */
internal class BrazeInstrumentation @Inject constructor(
    private val brazeProvider: IBrazeProvider,
    private val schedulerProvider: ISchedulers,
    private val preferences: IPreferenceProvider,
    private val remoteConfig: IRemoteConfigService
) : Instrumentation {

    private val disposable = SerialDisposable()

    /**
     * Opt-out overrides both flags. For example, feature=true, inAppMessages=true and
     * userOptedOut=true give brazeEnabled=false and inAppMessages=false, because in-app messages
     * also need Braze itself enabled.
     */
    private val flagsCombiner: Function3<Boolean, Boolean, Boolean, BrazeFeatures> =
        Function3<Boolean, Boolean, Boolean, BrazeFeatures> { feature, inAppMessages, userOptedOut ->
            val brazeEnabled = feature && !userOptedOut
            val inAppMessagesEnabled = brazeEnabled && inAppMessages
            BrazeFeatures(
                brazeEnabled = brazeEnabled,
                inAppMessages = inAppMessagesEnabled
            )
        }

    override fun initialise() {
        disposable.set(
            combineBrazeFeatureFlagsObservables()
                .subscribeOn(schedulerProvider.computation)
                .observeOn(schedulerProvider.ui)
                .subscribe({
                    brazeProvider.refreshBrazeFeatures(it)
                }, {
                    Timber.e(it, "Failed to listen for braze_enabled remote config")
                })
        )
    }

    private fun combineBrazeFeatureFlagsObservables(): Observable<BrazeFeatures> {
        // combineLatest emits nothing until each of the three sources has emitted at least once.
        return Observable.combineLatest(
            remoteConfig.isBrazeEnabled().asObservable(),
            remoteConfig.isBrazeInAppMessagesEnabled().asObservable(),
            preferences.userOptedOutBrazeOnceAndStream,
            flagsCombiner
        ).distinctUntilChanged()
    }
}
