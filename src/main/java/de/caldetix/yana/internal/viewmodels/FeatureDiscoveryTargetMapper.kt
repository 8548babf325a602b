/*
 * RxJava 2 function that turns each dismiss action into a FeatureDiscoveryTargetModel, pairing it
 * with the view id and config fixed at construction.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel

import io.reactivex.functions.Function

internal class FeatureDiscoveryTargetMapper(private val targetViewId: Int,
                                            private val config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig)
    : Function<FeatureDiscoveryDismissAction, FeatureDiscoveryTargetModel> {
    /**
     * A new model is built for every emitted action, while targetViewId and config are shared by
     * all of them.
     */
    override fun apply(it: FeatureDiscoveryDismissAction) =
        FeatureDiscoveryTargetModel(targetViewId, config, it)
}
