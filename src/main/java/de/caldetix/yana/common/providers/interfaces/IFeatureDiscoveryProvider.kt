package de.caldetix.yana.common.providers.interfaces

import android.view.View

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction

/**
 * API for the tooltip
 */
interface IFeatureDiscoveryProvider {

    /**
     * Shows the tooltip for the view.
     */
    fun show(view: View, config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig, dismissAction : FeatureDiscoveryDismissAction)

    /**
     * Dismisses the tooltip.
     */
    fun hide()
}
