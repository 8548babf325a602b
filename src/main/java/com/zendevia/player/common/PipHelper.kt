/*
 * Tracks picture-in-picture state for one player and turns enter and close requests into one-shot
 * events that other code collects. The host pushes a PipState snapshot and the current in-PiP flag
 * into this class. enterPip and closePip then check that data before emitting. A request that
 * fails a check reports an error or is ignored, and nothing is emitted.
 */
package com.zendevia.player.common

import com.zendevia.error.player.PipEnterError
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class PipHelper {

    data class PipState(
        val isPlayerActive: Boolean = false,
        val embedInstanceId: String? = null,
        val isPipModeSupported: Boolean = false,
        val isPipModeEnabledBySdk: Boolean = false,
        val isPipModeAllowedInSettings: Boolean = true,
    )

    private var pipState = PipState()

    /**
     * The PiP window counts as open only when all three PiP flags hold and the flow reports PiP
     * mode; isPlayerActive is not checked here.
     */
    private val isPipOpen: Boolean
        get() = pipState.isPipModeSupported
                && pipState.isPipModeEnabledBySdk
                && pipState.isPipModeAllowedInSettings
                && isInPipModeStateFlow.value

    private val _isInPipModeStateFlow = MutableStateFlow(false)
    val isInPipModeStateFlow: StateFlow<Boolean> by ::_isInPipModeStateFlow

    private val _enterPipEventFlow: MutableSharedFlow<Boolean> = SingleEventFlow<Boolean>()
    val enterPipEventFlow: SharedFlow<Boolean> by ::_enterPipEventFlow

    private val _closePipEventFlow: MutableSharedFlow<Boolean> = SingleEventFlow<Boolean>()
    val closePipEventFlow: SharedFlow<Boolean> by ::_closePipEventFlow

    val embedInstanceId: String? get() = pipState.embedInstanceId

    fun enterPip(onEntered: ((Boolean) -> Unit)?, onError: ((PipEnterError) -> Unit)?) {
        // The checks run in a fixed order, and only the first failure is reported: an inactive
        // player that also lacks PiP support yields NoActivePlayer.
        val error = when {
            !pipState.isPlayerActive -> PipEnterError.NoActivePlayer
            !pipState.isPipModeSupported -> PipEnterError.NotSupported
            !pipState.isPipModeEnabledBySdk -> PipEnterError.DisabledByClient
            !pipState.isPipModeAllowedInSettings -> PipEnterError.DisabledByUser
            else -> {
                // When already in PiP, the callback gets true and no event is emitted; otherwise
                // the event is emitted and the callback gets false immediately, before any mode
                // change is observed.
                if (isInPipModeStateFlow.value) {
                    onEntered?.invoke(true)
                } else {
                    _enterPipEventFlow.tryEmit(true)
                    onEntered?.invoke(false)
                }
                // Returning here skips onError on the success paths.
                return
            }
        }
        onError?.invoke(error)
    }

    fun closePip(embedInstanceId: String? = null) {
        // A null id closes regardless of instance; a non-null id that differs from the stored one
        // leaves the call with no effect.
        if (embedInstanceId != null && embedInstanceId != pipState.embedInstanceId) return
        if (isPipOpen) {
            _closePipEventFlow.tryEmit(true)
        }
    }

    fun updatePipState() {
        // This overload resets both the snapshot and the in-PiP flow; the one taking a PipState
        // replaces only the snapshot and leaves the flow as it was.
        pipState = PipState()
        _isInPipModeStateFlow.value = false
    }

    fun updatePipState(pipState: PipState) {
        this.pipState = pipState
    }

    fun updateIsInPipMode(isInPipMode: Boolean){
        _isInPipModeStateFlow.value = isInPipMode
    }
}
