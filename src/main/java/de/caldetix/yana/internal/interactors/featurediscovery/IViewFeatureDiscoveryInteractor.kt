/*
 * Contract for showing a feature discovery for the target described by the given model.
 */
package de.caldetix.yana.internal.interactors.featurediscovery

import de.caldetix.yana.internal.models.FeatureDiscoveryTargetModel

interface IViewFeatureDiscoveryInteractor {
    fun showFeatureDiscovery(
        model: FeatureDiscoveryTargetModel
    )
}
