/*
 * Contract for reporting the three stages of a feature-discovery prompt: shown, opened and
 * dismissed, each identified by the config passed in.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor.FeatureDiscoveryConfig

interface IFeatureDiscoveryEventsReporter {

    fun sendFeatureDiscoveryShown(config: FeatureDiscoveryConfig)

    fun sendFeatureDiscoveryOpened(config: FeatureDiscoveryConfig)

    fun sendFeatureDiscoveryDismissed(config: FeatureDiscoveryConfig)
}
