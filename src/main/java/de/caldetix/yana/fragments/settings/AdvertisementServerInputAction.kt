/*
 * Opens an input dialog prefilled with the given text; AdvertisementServerNameValidator checks and
 * stores the entered server name.
 */
package de.caldetix.yana.fragments.settings

class AdvertisementServerInputAction(
        private val fragment: DebugSettingsFragment,
        private val info: String) : () -> Unit {

    override fun invoke() {
        fragment.showInputDialog(
                "Change ad server",
                info,
                AdvertisementServerNameValidator(fragment))
    }
}
