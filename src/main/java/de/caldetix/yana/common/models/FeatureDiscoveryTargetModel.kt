/*
 * Binds a view id to the feature discovery config shown for it and to the action run when it is
 * dismissed.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction

data class FeatureDiscoveryTargetModel(
    val viewId: Int,
    val config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig,
    val action: FeatureDiscoveryDismissAction
)
