/*
 * Two ways to end a feature discovery: dismiss it, or mark it done.
 */
package de.caldetix.yana.common.interactors.featurediscovery

interface FeatureDiscoveryDismissAction {
    fun dismiss()
    fun markAsDone()
}
