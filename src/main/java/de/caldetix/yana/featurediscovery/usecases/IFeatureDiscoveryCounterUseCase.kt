/*
 * Invokable check emitting whether a feature's stored call count exceeds a threshold.
 */
package de.caldetix.yana.featurediscovery.usecases

import io.reactivex.Single

interface IFeatureDiscoveryCounterUseCase {
    operator fun invoke(showAfterNumberOfCalls: Int, featureName: String): Single<Boolean>
}
