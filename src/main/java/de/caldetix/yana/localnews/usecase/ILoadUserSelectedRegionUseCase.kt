package de.caldetix.yana.localnews.usecase

import io.reactivex.Completable

/**
 * An empty region id from the user lookup is what triggers the suggested-region path.
 */
interface ILoadUserSelectedRegionUseCase {
    /**
     * We load user selected regionId, then:
     * 1) In case that we didn't get any, we fetch a suggested region
     * 2) Otherwise, we load the complete region model using regionId.
     * And at the end we store the retrieved region in the preferences.
     */
    fun loadRegion(): Completable
}
