/*
 * Runs the interactor's user-registration stream each time the network reports a connection, and
 * keeps it going through errors. synchronize chains the base class's connection stream into that
 * registration stream, retries through RetryWithDelayV2 on the time scheduler, and hides each
 * registration result behind Unit.DEFAULT.
 */
package de.caldetix.yana.common.models.synchronizers

import de.caldetix.yana.common.interactors.interfaces.IGoogleCloudRegistrationInteractor
import de.caldetix.yana.common.models.synchronizers.interfaces.IGcmSynchronizer
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.RetryWithDelayV2
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import javax.inject.Inject

class GoogleCloudRegistrationSynchronizer @Inject constructor(
    private val gcmInteractor: IGoogleCloudRegistrationInteractor,
    networkStatus: INetworkStatusProvider,
    private val schedulers: ISchedulers,
    private val randomProvider: IRandomProvider)
    : Synchronizer<Unit>(networkStatus, schedulers), IGcmSynchronizer {

    override fun synchronize(): Observable<Unit> {
        val gcmRegisterUserStream = gcmInteractor.registerUserStream()
        // switchMap drops an unfinished registration whenever a new connected event arrives, and
        // on error retryWhen resubscribes to the whole chain, connection stream included, whenever
        // RetryWithDelayV2 emits.
        return networkConnectedStream()
            .switchMap { gcmRegisterUserStream }
            .toFlowable(BackpressureStrategy.LATEST)
            .retryWhen(RetryWithDelayV2(
                            RetryWithDelayV2.RetryArguments.createDefault(),
                            schedulers.time(),
                            randomProvider))
            .map { Unit.DEFAULT }
            .toObservable()
    }
}
