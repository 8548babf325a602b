/*
 * Declares fetching an advertisement for a model: fetchAdvertisement reports one of four outcomes,
 * from in progress to cached, while getOrFetchAdvertisement yields a Boolean.
 */
package de.caldetix.yana.ads

import io.reactivex.Single

interface IAdvertisementFetcher {

    fun fetchAdvertisement(model: AdvertisementModel): Single<AdvertisementFetchResult>

    fun getOrFetchAdvertisement(model: AdvertisementModel): Single<Boolean>

    @Suppress("unused")
    sealed class AdvertisementFetchResult {
        object AdvertisementFetchResultInProgress : AdvertisementFetchResult()
        object AdvertisementFetchResultSuccess : AdvertisementFetchResult()
        object AdvertisementFetchResultFailed : AdvertisementFetchResult()
        object AdvertisementFetchResultCached : AdvertisementFetchResult()
    }
}
