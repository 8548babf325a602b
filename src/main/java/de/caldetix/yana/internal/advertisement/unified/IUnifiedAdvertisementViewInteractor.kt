/*
 * Declares how an advertisement model is turned into one loaded advertisement, delivered
 * asynchronously as an RxJava Single.
 */
package de.caldetix.yana.internal.advertisement.unified

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.advertisement.AdvertisementModel

import io.reactivex.Single

interface IUnifiedAdvertisementViewInteractor {
    fun create(advertisementType: AdvertisementModel): Single<IAdvertisement>
}
