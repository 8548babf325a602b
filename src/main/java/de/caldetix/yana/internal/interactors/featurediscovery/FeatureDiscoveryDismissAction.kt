/*
 * Callback contract with two actions on a feature discovery: dismiss it, or mark it as done.
 */
package de.caldetix.yana.internal.interactors.featurediscovery

interface FeatureDiscoveryDismissAction {
    fun dismiss()
    fun markAsDone()
}
