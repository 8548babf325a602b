/*
 * Schedules a refresh of all Bixby cards only when the remotely configured
 * refresh-after-notification value is positive and Bixby widgets are supported, delaying it by a
 * random number of minutes below that value.
 */
package de.caldetix.yana.bixby.pulling

import de.caldetix.yana.bixby.ISpageCardSdkProvider
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject

class ScheduleAllBixbyCardsRefreshUseCase @Inject constructor(
    private val bixbyCardRefreshInteractor: IBixbyCardRefreshInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val spageCardSdkProvider: ISpageCardSdkProvider,
    private val randomProvider: IRandomProvider
) : IScheduleAllBixbyCardsRefreshUseCase {

    override fun invoke() {
        // This check runs first, so delayMinutes never takes a remainder by zero.
        if (shouldSchedule()) {
            bixbyCardRefreshInteractor.scheduleAllCardsRefreshDelayed(delayMinutes())
        }
    }

    /**
     * The remainder keeps the random value's sign, and abs folds it into 0 to value-1. With 60, a
     * random -125 gives -5, so the delay is 5 minutes.
     */
    private fun delayMinutes(): Long =
            Math.abs(randomProvider.nextLong() % remoteConfigService.getBixbyRefreshAfterNotification().asConstant())

    private fun shouldSchedule() = remoteConfigService.getBixbyRefreshAfterNotification().asConstant() > 0L &&
            spageCardSdkProvider.isBixbyWidgetSupported
}
