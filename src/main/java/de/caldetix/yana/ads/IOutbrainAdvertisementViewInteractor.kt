/*
 * Creates an Outbrain advertisement for a model as a single result.
 */
package de.caldetix.yana.ads

import io.reactivex.Single

interface IOutbrainAdvertisementViewInteractor {
    /**
     * Creates native advertisement view.
     */
    fun create(model: AdvertisementModel): Single<IAdvertisement>
}
