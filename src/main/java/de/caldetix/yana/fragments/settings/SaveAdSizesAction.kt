/*
 * Runs the save callback with the entered sizes, then emits on adSizesChanged; a save that throws
 * skips the emit.
 */
package de.caldetix.yana.fragments.settings

class SaveAdSizesAction(
        private val save: (String) -> Unit,
        private val fragment: DebugSettingsFragment) : (String) -> Unit {

    override fun invoke(sizes: String) {
        save.invoke(sizes)
        fragment.adSizesChanged.onNext(Unit)
    }
}
