/*
 * Declares creation of a TapTarget for a given view from a feature discovery configuration.
 */
package de.caldetix.yana.common.providers.interfaces

import android.view.View

import com.getkeepsafe.taptargetview.TapTarget

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor

interface ITapTargetProvider {
    fun create(view : View, config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig): TapTarget
}
