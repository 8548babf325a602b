/*
 * Declares how to open a locator in an external activity.
 */
package de.caldetix.yana.internal.providers

interface IActivityLaunchProvider {
    /**
     * Returns false when no installed activity can view the locator.
     */
    fun openExternally(uri: String): Boolean
}
