/*
 * Reduces any previous state to one carrying a new one-shot finish signal.
 */
package de.caldetix.yana.profile.privacy.mvi

import de.caldetix.yana.mvi.OneShotValue

internal object FinishResult : PrivacyResult() {

    override fun reduceState(prevState: PrivacyState) = prevState.copy(
        finish = OneShotValue(Unit)
    )
}
