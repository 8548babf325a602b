/*
 * Given a FeatureDiscoveryConfig, returns an RxJava 2 Observable whose
 * FeatureDiscoveryDismissAction lets the receiver dismiss the discovery or mark it done.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction

import io.reactivex.Observable

interface IFeatureDiscoveryInteractor {
    fun shouldShow(config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig): Observable<FeatureDiscoveryDismissAction>
}
