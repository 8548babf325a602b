/*
 * Each call to notifyUserInteraction publishes the current time as a Time into a private RxProxy.
 */
package de.caldetix.yana.internal.providers

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.time.Milliseconds
import de.caldetix.yana.internal.utils.time.Time

import javax.inject.Inject

class UserInteractions @Inject constructor(
    private val schedulers: ISchedulerProvider,
    private val timeProvider: ITimeProvider
) : IUserInteractions {

    private val timeProxy: RxProxy<Time> = RxProxy.create()

    override fun notifyUserInteraction() {
        // The current milliseconds are wrapped as a Time, so a reading of 1500 publishes a Time of
        // 1500 milliseconds.
        timeProxy.publish(Milliseconds.milliseconds(timeProvider.nowMillis()))
    }
}
