package de.caldetix.yana.internal.instrumentations.analytics.usecase

import androidx.annotation.VisibleForTesting
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Use case to handle opt-out of analytics
 */
class AnalyticsOptOutUseCase @Inject constructor(
    private val preferencesProvider: IPreferenceProvider,
    private val schedulers: ISchedulers,
    private val snowplowProvider: ISnowplowProvider,
    private val switchboard: IEventsAnalytics.Switchboard,
) : IAnalyticsOptOutUseCase {

    /**
     * Both subscriptions share this one disposable, so disposing it stops both the consent updates
     * and the switchboard updates.
     */
    override fun observeOptOutEvents(): Disposable = CompositeDisposable().apply {
        // Consent is only pushed on changes after subscribing, because the first preference value
        // is skipped.
        plusAssign(updateUserConsent().subscribe())
        // No skip here, so the switchboard is set from the current preference straight away, then
        // on every emission.
        plusAssign(listenForSnowplowOptOutEvents()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe({
                // The value is already inverted, so true means Snowplow is enabled and logs
                // "Opt-in".
                Timber.d("Snowplow: Trying to Opt-${if (it) "in" else "out"}")
            }, { e: Throwable -> Timber.e(e, "Failed to Opt out/in from Snowplow") }))
    }

    @VisibleForTesting
    internal fun updateUserConsent(): Observable<Boolean> =
        listenForUserOptInOrOut()
            .flatMapCompletable { tagConsent(it) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .toObservable()

    /**
     * Set if the user has consented to have user data sent to analytics providers
     */
    private fun tagConsent(isOptOut: Boolean): Completable = Completable.fromAction {
        snowplowProvider.setConsent( !isOptOut)
    } // inverted: if user opted out, needs privacy

    /**
     * listen for events that fire when user consent changes
     */
    private fun listenForUserOptInOrOut(): Observable<Boolean> =
        preferencesProvider.userOptOutOfSnowplowOnceAndStream
            .distinctUntilChanged()
            .skip(1) // ignore the initial value

    /**
     * observe snowplow opt out event and propagate value to eventAnalytics Switchboard
     */
    @VisibleForTesting
    internal fun listenForSnowplowOptOutEvents(): Observable<Boolean> = preferencesProvider.userOptOutOfSnowplowOnceAndStream
        .map { !it }
        .doOnNext { switchboard.enableSnowplow(it) }
}
