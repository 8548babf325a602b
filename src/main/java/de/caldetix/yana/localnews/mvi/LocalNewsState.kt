/*
 * Screen state for local news. It holds the selected region, whether onboarding is showing, and a
 * one-shot region meant for a snackbar. Every field starts empty, and results replace fields
 * through copy.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

import kotlin.text.trimIndent

data class LocalNewsState(
    val region: StateValue<Region> = StateValue.empty(),
    val onBoard: StateValue<Boolean> = StateValue.empty(),
    val snackBar: OneShotValue<Region> = OneShotValue.empty()
) : State() {
    /**
     * Prints only the region, so onBoard and snackBar do not appear in logged state.
     */
    override fun toString(): String = """LocalNewsState(region=$region"""".trimIndent()
}
