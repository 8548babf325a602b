/*
 * Shows a feature-discovery overlay anchored to a view, configured by a FeatureDiscoveryConfig and
 * given a dismiss action, and hides it again through a separate call.
 */
package de.caldetix.yana.internal.providers.interfaces

import android.view.View

import de.caldetix.yana.internal.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.internal.interactors.featurediscovery.FeatureDiscoveryDismissAction

interface IFeatureDiscoveryProvider {
    fun show(
        view: View,
        config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig,
        dismissAction : FeatureDiscoveryDismissAction
    )

    fun hide()
}
