package de.caldetix.yana.internal.advertisement.interstitial

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement

import io.reactivex.Single

interface IInterstitialAdvertisementViewInteractor {

    /**
     * Loads a single advertisement of the given type.
     */
    fun create(advertisementType: AdvertisementType): Single<IAdvertisement>
}
