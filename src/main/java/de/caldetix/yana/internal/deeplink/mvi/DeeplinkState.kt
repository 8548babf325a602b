/*
 * Deep-link screen state: one one-shot finish signal, empty by default.
 */
package de.caldetix.yana.internal.deeplink.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State

data class DeeplinkState(
    val finish: OneShotValue<Unit> = OneShotValue.empty(),
) : State()
