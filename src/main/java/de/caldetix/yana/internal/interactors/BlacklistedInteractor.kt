package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.models.BlackListSource
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable

class BlacklistedInteractor @Inject constructor(
    private val schedulerProvider: ISchedulerProvider) : IBlacklistedInteractor {


    /**
     * Subscribers see only sources published through setSourceBlacklisted on this same instance.
     */
    private val blacklistSourceStream: RxProxy<BlackListSource> = RxProxy.create()

    /**
     * Subscribe to get notified about changes in sources
     *
     * @return Observable
     */
    override val sourceBlacklistedStream: Observable<BlackListSource>
        get() = blacklistSourceStream.asObservable(schedulerProvider.computation())

    /**
     * Sets if a source has been blacklisted
     *
     * @param source the blacklisted source
     */
    override fun setSourceBlacklisted(source: BlackListSource) {
        // Every call publishes, so blacklisting the same source twice emits twice.
        blacklistSourceStream.publish(source)
    }
}
