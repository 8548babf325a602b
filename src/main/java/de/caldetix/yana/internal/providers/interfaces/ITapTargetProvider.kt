/*
 * Builds a TapTargetView TapTarget for a view from a FeatureDiscoveryConfig, the same config type
 * that IFeatureDiscoveryProvider takes.
 */
package de.caldetix.yana.internal.providers.interfaces

import android.view.View

import com.getkeepsafe.taptargetview.TapTarget

import de.caldetix.yana.internal.interactors.FeatureDiscoveryInteractor

interface ITapTargetProvider {
    fun create(
        view: View,
        config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig
    ): TapTarget
}
