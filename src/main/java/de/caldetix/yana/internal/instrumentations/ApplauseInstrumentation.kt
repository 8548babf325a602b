/*
 * Starts an Applause feedback session once the user has opted in to beta feedback and remote
 * config also enables it. initialise subscribes to both flags and keeps that subscription in a
 * composite, which dispose clears. A session is started at most once per initialise call.
 */
package de.caldetix.yana.internal.instrumentations

import android.app.Application

import com.norvavo.android.Applause
import com.norvavo.android.config.Configuration

import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import timber.log.Timber

class ApplauseInstrumentation(
        private val application: Application,
        private val key: String,
        private val preferences: IDevPreferenceProvider,
        private val schedulers: ISchedulers,
        private val remoteConfig: IRemoteConfigService) : Instrumentation {

    private val disposables = CompositeDisposable()
    /**
     * This is a getter, so a new Configuration is built each time it is read, with UTest turned
     * off.
     */
    private val configuration: Configuration
        get() = Configuration.Builder(application)
                .withAPIKey(key)
                .withUTestEnabled(false)
                .build()

    override fun initialise() {
        disposables += Observable.combineLatest(
                preferences.hasUserOptedInForBetaFeedbackStream(),
                remoteConfig.isBetaFeedbackEnabled().asObservableV2(),
                isBetaFeedbackEnabled())
                .filter { it }
                .distinctUntilChanged()
                .subscribeOn(schedulers.getComputation())
                .subscribe(
                        { Applause.startNewSession(application, configuration) },
                        { err -> Timber.e(err, "Failed to initialize applause") })
    }

    private fun isBetaFeedbackEnabled() : BiFunction<Boolean, Boolean, Boolean> =
            BiFunction { isOptIn, betaFeedBackEnabled -> isOptIn && betaFeedBackEnabled }

    override fun dispose() {
        disposables.clear()
    }

}
