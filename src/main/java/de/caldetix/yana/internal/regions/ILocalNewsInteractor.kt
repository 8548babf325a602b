/*
 * Contract for local news onboarding, enablement, saving a region from a deeplink, and region
 * reset.
 */
package de.caldetix.yana.internal.regions

import io.reactivex.Completable
import io.reactivex.Observable

interface ILocalNewsInteractor {

    val needsOnboardStream: Observable<Boolean>

    val enabled: Observable<Boolean>

    fun saveRegionFromDeeplink(url: String)

    fun resetLocalNewsRegion(): Completable
}
