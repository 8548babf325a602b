/*
 * Stores text from the ad positions dialog as the fragment's special card positions developer
 * preference.
 */
package de.caldetix.yana.fragments.settings

internal class AdPositionsChangeHandler(
        private val fragment: DebugSettingsFragment) : (String) -> Unit {

    override fun invoke(positions: String)
            = fragment.devPreferences.setSpecialCardPositions(positions)
}
