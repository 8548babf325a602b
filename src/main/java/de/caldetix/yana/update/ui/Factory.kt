/*
 * Builds the update adapter and its processor. update returns a Play-backed DefaultUpdate with
 * stale-based decisions when enabled, and an inert NoUpdate otherwise. processor wires intentions
 * to update requests and state results.
 */
package de.caldetix.yana.update.ui

import android.app.Activity

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.update.processor.UpdateProcessor
import de.caldetix.yana.update.usecase.StaleBasedRequestUseCase

object Factory {

    fun update(
        enabled: Boolean,
        cfg: IRemoteConfigService,
        activity: () -> Activity
    ): Update = when (enabled) {
        // The activity stays a supplier, so DefaultUpdate resolves it only when it needs it.
        true -> DefaultUpdate(activity, StaleBasedRequestUseCase(cfg))
        else -> NoUpdate()
    }

    fun <Result> processor(
        initialIntention: Class<out Any>,
        requestUpdate: () -> Result,
        onState: (Update.State) -> Result
    ): IProcessor<Result> = UpdateProcessor(
        initialIntention,
        requestUpdate,
        onState
    )
}
