/*
 * Decides the update request mode by comparing how many days an upgrade has been available against
 * the remote-config mandatory and optional day thresholds.
 */
package de.caldetix.yana.update.usecase

import de.caldetix.yana.remoteconfig.IRemoteConfigService

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import timber.log.Timber

class StaleBasedRequestUseCase(private val cfg: IRemoteConfigService) : RequestUseCase {
    override fun invoke(staleTimePeriod: Int): RequestUseCase.Mode {
        val updateAppRC = cfg.update.asConstant().orNull()
        // Without the remote update config, no request is made.
        val update = if (updateAppRC == null) {
            Timber.w("Could not get RC value: <update>")
            return RequestUseCase.Mode.None
        } else updateAppRC

        val stale = staleTimePeriod.toDuration(DurationUnit.DAYS)
        // Mandatory is checked first, so with daysMandatory 30 and daysOptional 7, 10 days gives
        // Optional and 30 gives Mandatory.
        return if (stale >= update.daysMandatory.toDuration(DurationUnit.DAYS)) {
            RequestUseCase.Mode.Mandatory
        } else if (stale >= update.daysOptional.toDuration(DurationUnit.DAYS)) {
            RequestUseCase.Mode.Optional
        } else {
            RequestUseCase.Mode.None
        }
    }
}
