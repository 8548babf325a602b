package de.caldetix.yana.internal.providers.interfaces

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Remembers which feature discoveries were shown, and how often they were asked for.
 */
interface IFeatureDiscoveryStore {

    fun markFeatureDiscovery(featureName: String): Completable

    fun hasBeenMarkedAsync(featureName: String): Single<Boolean>

    fun hasBeenMarked(featureName: String): Boolean

    fun countFeatureDiscoveryCalls(featureName: String): Single<Int>
}
