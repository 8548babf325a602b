/*
 * Runs a registration stream again whenever the inherited connectivity stream emits, and retries
 * it with delays when it fails. Each result becomes Unit.DEFAULT, so callers see that a sync
 * happened, not what it returned.
 */
package de.caldetix.yana.internal.models.synchronizers

import de.caldetix.yana.internal.interactors.interfaces.IGoogleCloudRegistrationInteractor
import de.caldetix.yana.internal.models.synchronizers.interfaces.IGcmSynchronizer
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.RetryWithDelay
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import rx.Observable

class GoogleCloudRegistrationSynchronizer @Inject constructor(
        private val gcmInteractor: IGoogleCloudRegistrationInteractor,
        networkStatus: INetworkStatusProvider,
        schedulerProvider: ISchedulerProvider,
        private val randomProvider: IRandomProvider) :
        Synchronizer<Unit>(networkStatus, schedulerProvider), IGcmSynchronizer {

    override fun synchronize(): Observable<Unit> {
        val connected = networkConnectedStream()
        // Built once and subscribed again on each connectivity emission; LATEST keeps only the
        // newest item when downstream lags.
        val gcmRegisterUserStream = gcmInteractor.registerUserStream().toV1Observable(BackpressureStrategy.LATEST)
        // switchMap drops the running registration when connectivity emits again, and retryWhen
        // subscribes the whole chain again after an error, paced by RetryWithDelay's defaults.
        return connected.switchMap { gcmRegisterUserStream }
                .retryWhen(RetryWithDelay(
                        RetryWithDelay.RetryArguments.createDefault(),
                        schedulerProvider.time(),
                        randomProvider))
                .map { Unit.DEFAULT }
    }
}
