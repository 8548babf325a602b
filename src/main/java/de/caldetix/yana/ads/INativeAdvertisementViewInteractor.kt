/*
 * Creates a native advertisement for a model as a single result.
 */
package de.caldetix.yana.ads

import io.reactivex.Single

interface INativeAdvertisementViewInteractor {
    /**
     * Creates native advertisement view.
     */
    fun create(model: AdvertisementModel): Single<IAdvertisement>
}
