/*
 * Reducing this result sets a fresh one-shot finish signal and keeps the rest of the state through
 * copy.
 */
package de.caldetix.yana.internal.deeplink.mvi

import de.caldetix.yana.mvi.toOneShotValue

object FinishDeeplinkResult : DeeplinkResult {
    override fun reduceState(prevState: DeeplinkState) = prevState.copy(
        finish = Unit.toOneShotValue()
    )
}
