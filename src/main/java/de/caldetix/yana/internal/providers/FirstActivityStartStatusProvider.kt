/*
 * Holds the first-activity start status in one shared reactive proxy: the setter publishes into it
 * and readers observe it on the computation scheduler. The proxy is created with UNKNOWN, so that
 * is the starting value before any status is set.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.providers.interfaces.IFirstActivityStartStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IFirstActivityStartStatusSetter
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxCacheProxy

import javax.inject.Inject

import rx.Observable

class FirstActivityStartStatusProvider @Inject constructor(
    private val schedulerProvider: ISchedulerProvider
) : IFirstActivityStartStatusProvider,
    IFirstActivityStartStatusSetter {

    override fun setFirstActivityStartStatus(status: FirstActivityStartStatus) {
        firstActivityStartStatusStream.publish(status)
    }

    /**
     * Each call builds a new observable over the same proxy that setFirstActivityStartStatus
     * publishes into.
     */
    override fun getFirstActivityStartStatusOnceAndStream(): Observable<FirstActivityStartStatus> = firstActivityStartStatusStream
        .asObservable(schedulerProvider.computation())

    private var firstActivityStartStatusStream: IRxProxy<FirstActivityStartStatus> =
        RxCacheProxy.create(FirstActivityStartStatus.UNKNOWN)

    enum class FirstActivityStartStatus {
        IN_PROGRESS,
        INITIALIZED,
        UNKNOWN
    }
}
