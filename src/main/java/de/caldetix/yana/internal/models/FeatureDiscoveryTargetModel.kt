/*
 * Immutable bundle tying a view id to a feature discovery config and a
 * FeatureDiscoveryDismissAction.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.internal.interactors.featurediscovery.FeatureDiscoveryDismissAction

data class FeatureDiscoveryTargetModel(
    val viewId: Int,
    val config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig,
    val action: FeatureDiscoveryDismissAction
)
