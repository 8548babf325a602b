/*
 * Contract for loading one interstitial ad of a given advertisement type.
 */
package de.caldetix.yana.ads.interstitial

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement

import io.reactivex.Single

/**
 * Loads an interstitial ad.
 */
interface IInterstitialAdvertisementViewInteractor {

    /**
     * Emits the loaded ad or an error.
     */
    fun create(advertisementType: AdvertisementType): Single<IAdvertisement>
}
