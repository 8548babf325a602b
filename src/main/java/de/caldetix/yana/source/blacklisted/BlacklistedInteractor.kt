/*
 * Relays blacklisted sources through an RxProxy. setSourceBlacklisted publishes a source into it,
 * and getSourceBlacklistedStream exposes that proxy with the computation scheduler from the
 * scheduler provider.
 */
package de.caldetix.yana.source.blacklisted

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable

class BlacklistedInteractor @Inject constructor(
        private val schedulerProvider: ISchedulerProvider) : IBlacklistedInteractor {

    /**
     * Each interactor owns its own proxy, so publishers and subscribers must share one instance to
     * see each other's sources.
     */
    private val blacklistSourceStream = RxProxy.create<BlackListSource>()

    /**
     * Gets the blacklisted source stream.
     */
    override fun getSourceBlacklistedStream(): Observable<BlackListSource> =
            this.blacklistSourceStream.asObservable(this.schedulerProvider.computation())

    /**
     * Sets a source as blacklisted.
     *
     * @param source The source.
     */
    override fun setSourceBlacklisted(source: BlackListSource) =
            this.blacklistSourceStream.publish(source)
}
