/*
 * Shows the feature discovery described by a given FeatureDiscoveryTargetModel.
 */
package de.caldetix.yana.common.interactors.featurediscovery

import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel

interface IViewFeatureDiscoveryInteractor {

    fun showFeatureDiscovery(target: FeatureDiscoveryTargetModel)

}
