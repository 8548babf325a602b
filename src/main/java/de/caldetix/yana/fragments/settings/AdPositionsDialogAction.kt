/*
 * Opens a text input dialog prefilled with the current positions, and passes the entered text to
 * AdPositionsChangeHandler to be saved.
 */
package de.caldetix.yana.fragments.settings

internal class AdPositionsDialogAction(
        private val fragment: DebugSettingsFragment,
        private val currentPositions: String) : () -> Unit {

    override fun invoke() = fragment.showInputDialog(
            "Change ad positions",
            currentPositions,
            AdPositionsChangeHandler(fragment))
}
