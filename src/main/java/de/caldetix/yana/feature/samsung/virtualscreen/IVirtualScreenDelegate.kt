/*
 * Declares one call for opening virtual screen settings; implementations decide how.
 */
package de.caldetix.yana.feature.samsung.virtualscreen

interface IVirtualScreenDelegate {
    fun openVirtualScreenSettings()
}
