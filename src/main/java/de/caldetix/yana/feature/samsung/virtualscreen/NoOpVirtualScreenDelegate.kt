/*
 * Satisfies the virtual screen delegate contract by ignoring every request to open settings.
 */
package de.caldetix.yana.feature.samsung.virtualscreen

class NoOpVirtualScreenDelegate: IVirtualScreenDelegate {
    override fun openVirtualScreenSettings() {
        // Do nothing
    }
}
