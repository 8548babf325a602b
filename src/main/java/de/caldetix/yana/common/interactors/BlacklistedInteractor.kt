/*
 * Acts as an in-process channel for blacklisted sources. setSourceBlacklisted pushes each
 * BlackListSource into one shared RxProxy, and every read of sourceBlacklistedStream wraps that
 * same proxy as an Observable tied to the computation scheduler.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.models.BlackListSource
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable

class BlacklistedInteractor @Inject constructor(
    private val schedulerProvider: ISchedulerProvider
) : IBlacklistedInteractor {

    private val blacklistSourceStream = RxProxy.create<BlackListSource?>()

    override val sourceBlacklistedStream: Observable<BlackListSource?>
        get() = blacklistSourceStream.asObservable(schedulerProvider.computation())

    override fun setSourceBlacklisted(source: BlackListSource) {
        blacklistSourceStream.publish(source)
    }
}
