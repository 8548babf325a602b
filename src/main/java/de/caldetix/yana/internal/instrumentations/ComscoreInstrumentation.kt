/*
 * Starts or stops the Comscore session based on device type, and passes later changes to the
 * user's Comscore opt-out to the session provider as a consent flag. initialise sets up two
 * independent subscriptions that share one CompositeDisposable.
 */
package de.caldetix.yana.internal.instrumentations

import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

/**
 * A class responsible for setting up Comscore
 */
class ComscoreInstrumentation @Inject constructor(
    private val preferenceProvider: IPreferenceProvider,
    private val schedulersProvider: ISchedulers,
    private val comscoreSession: IComscoreSessionProvider,
    private val deviceCapabilities: IDeviceCapabilitiesProvider
) : Instrumentation {

    private val subscription by lazy(LazyThreadSafetyMode.NONE) { CompositeDisposable() }

    override fun initialise() {
        // Session handling runs on the io scheduler. Any error is logged and then swallowed by
        // onErrorComplete.
        subscription += Observable.just(deviceCapabilities.isTablet())
            .observeOn(schedulersProvider.io)
            .flatMapCompletable {
                Completable.fromAction {
                    amendSession(it)
                }
            }
            .doOnError {
                Timber.e(it, "Error initializing Comscore")
            }
            .onErrorComplete().subscribe()

        // The opt-out value is inverted into consent, so opted out true gives consent false.
        // skip(1) drops the first distinct value, so setupUserConsent runs only on later changes.
        subscription += preferenceProvider.isUserOptedOutOfComScoreOnceAndStream
            .map { !it }
            .distinctUntilChanged()
            .skip(1)
            .subscribeOn(schedulersProvider.computation)
            .subscribe({
                comscoreSession.setupUserConsent(it)
            }, {
                Timber.e(it, "Failed to Opt out of Comscore")
            })
    }

    /**
     * Tablets get the session stopped, and every other device gets it started.
     */
    private fun amendSession(isTablet: Boolean) {
        if (isTablet) {
            comscoreSession.stopSession()
        } else {
            comscoreSession.startSession()
        }
    }
}
