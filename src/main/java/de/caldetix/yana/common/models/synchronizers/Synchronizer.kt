package de.caldetix.yana.common.models.synchronizers

import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable

/**
 * Base for work that must wait for a network connection. T is the per-sync result type.
 */
abstract class Synchronizer<out T>(
    private val networkStatus: INetworkStatusProvider,
    protected val schedulerProvider: ISchedulers
) {
    /**
     * Will only trigger the result when network is connected.
     * @return Observable
     */
    protected fun networkConnectedStream() = networkStatus
    .isConnectedOnceAndStream()
    .filter { it } // Only continue if there is any network
    .map {} // Drop the connection flag

    /**
     * Each emission marks one completed synchronization.
     */
    abstract fun synchronize(): Observable<out T>
}
