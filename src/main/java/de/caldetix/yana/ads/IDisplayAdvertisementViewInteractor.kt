/*
 * Creates a display advertisement for a model as a single result.
 */
package de.caldetix.yana.ads

import io.reactivex.Single

interface IDisplayAdvertisementViewInteractor {
    /**
     * Creates advertisement view.
     */
    fun create(model: AdvertisementModel): Single<IAdvertisement>
}
