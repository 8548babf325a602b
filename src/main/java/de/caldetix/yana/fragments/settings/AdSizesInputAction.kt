/*
 * Opens an input dialog prefilled with the current ad sizes and hands the entered text to
 * SaveAdSizesAction.
 */
package de.caldetix.yana.fragments.settings

class AdSizesInputAction(
        private val fragment: DebugSettingsFragment,
        private val current: String,
        private val save: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        fragment.showInputDialog("Change ad size",
                current,
                SaveAdSizesAction(save, fragment))
    }
}
