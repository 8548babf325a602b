/*
 * Privacy state holding a one-shot finish signal, which is empty by default.
 */
package de.caldetix.yana.profile.privacy.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State

internal data class PrivacyState(
    val finish: OneShotValue<Unit> = OneShotValue.empty()
): State() {

    override fun restore() = this.copy()
}
