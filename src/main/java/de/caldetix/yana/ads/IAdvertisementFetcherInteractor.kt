/*
 * Implementers must supply two fetchAds variants; the typed fetchAds completes at once and
 * fetchSingleAd emits false by default.
 */
package de.caldetix.yana.ads

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IAdvertisementFetcherInteractor {
    fun fetchAds(): Completable
    fun fetchAds(positionStream: Observable<Int>): Completable
    fun fetchAds(type: AdvertisementType, position: Int): Completable = Completable.complete()
    fun fetchSingleAd(type: AdvertisementType): Single<Boolean> = Single.just(false)
}
