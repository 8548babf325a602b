/*
 * Contract that, for a feature discovery configuration, emits dismiss actions through which the
 * caller can dismiss the prompt or mark it done.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.internal.interactors.featurediscovery.FeatureDiscoveryDismissAction

import io.reactivex.Observable

interface IFeatureDiscoveryInteractor {
    fun shouldShow(
        config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig
    ): Observable<FeatureDiscoveryDismissAction>
}
