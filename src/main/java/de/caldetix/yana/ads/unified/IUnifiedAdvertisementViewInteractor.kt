/*
 * Contract for building an advertisement from a model, delivered as a single result or an error.
 */
package de.caldetix.yana.ads.unified

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.IAdvertisement

import io.reactivex.Single

interface IUnifiedAdvertisementViewInteractor {
    fun create(advertisementModel: AdvertisementModel): Single<IAdvertisement>
}
