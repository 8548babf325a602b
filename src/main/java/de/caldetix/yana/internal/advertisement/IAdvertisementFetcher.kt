package de.caldetix.yana.internal.advertisement

import io.reactivex.Single

/**
 * Interface which describes [AdvertisementFetcher].
 */
interface IAdvertisementFetcher {

    /**
     * Gets advertisement from cache or fetches newly if cache is empty.
     * @param model ad model.
     * @return new single.
     */
    fun getOrFetchAdvertisement(model: AdvertisementModel): Single<Boolean>
}
