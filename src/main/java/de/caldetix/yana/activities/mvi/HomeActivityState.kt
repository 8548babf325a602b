/*
 * Immutable home state holding one-shot requests to show or hide the loading dialog; results
 * produce new copies instead of mutating it.
 */
package de.caldetix.yana.activities.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State

data class HomeActivityState(
        val showLoadingDialog: OneShotValue<Unit> = OneShotValue.empty(),
        val hideLoadingDialog: OneShotValue<Unit> = OneShotValue.empty()
) : State() {

    override fun toString(): String {
        return """HomeActivityState(
                    showLoadingDialog=$showLoadingDialog,
                    hideLoadingDialog=$hideLoadingDialog,
                    """.trimIndent()
    }
}
