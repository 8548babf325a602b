package de.caldetix.yana.featurediscovery.usecases

import de.caldetix.yana.internal.providers.interfaces.IFeatureDiscoveryStore

import io.reactivex.Single

import javax.inject.Inject

/**
 * A count equal to showAfterNumberOfCalls yields false; with 3, true only once the store reports 4
 * or more.
 */
class FeatureDiscoveryCounterUseCase @Inject constructor(
    private val featureDiscoveryStore: IFeatureDiscoveryStore
) : IFeatureDiscoveryCounterUseCase {
    /**
     * @param showAfterNumberOfCalls required calls to check against
     * @param featureName to track in store
     * @return Single<Boolean> if limit is exceeded or not
     * */
    override operator fun invoke(
        showAfterNumberOfCalls: Int,
        featureName: String
    ): Single<Boolean> = featureDiscoveryStore.countFeatureDiscoveryCalls(featureName)
        .map { it > showAfterNumberOfCalls } // CalledMoreTimesThan
}
