/*
 * Prefetches advertisements near the scroll position. Each new position is paired with the
 * previous one as an IndexChange. switchMap then follows the current displayables list for that
 * change and keeps the unregistered advertisements within the remote-config offset in the scroll
 * direction. It records the first of them as the current ad and fetches each one while in-stream
 * ads are enabled. Fetch outcomes are ignored; fetchSingleAd instead returns the Boolean result
 * for one ad type.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AdvertisementFetcherInteractor @Inject constructor(
        private val displayablesInfoProvider: IDisplayablesInfoProvider,
        private val advertisementFetcher: IAdvertisementFetcher,
        private val remoteConfigService: IRemoteConfigService,
        private val advertisementStateManager: IAdvertisementStateManager)
    : IAdvertisementFetcherInteractor {

    /**
     * The offset is reread from remote config on every access, so a changed value applies to the
     * next filtering pass.
     */
    private val offset: Int
        get() = PropertyUnsafe.asConstant(remoteConfigService
                .adPrefetchOffsetProperty).toInt()

    override fun fetchAds(positionStream: Observable<Int>): Completable {
        // startWith(0) plus buffer(2, 1) turns positions 5 and 7 into the pairs [0,5] and [5,7].
        // The size check drops the one-item buffer left at completion, and IndexChange(0, 0) lets
        // prefetching start before any position arrives.
        return positionStream
                .startWith(0)
                .buffer(2, 1)
                .filter { it.size == 2 }
                .map { (prevIndex, currentIndex) ->
                    IndexChange(prevIndex, currentIndex)
                }
                .startWith(IndexChange(0, 0))
                .switchMap { getNextAdsToFetchStream(it) }
                .map {
                    it
                            .model()
                            .ofType(AdvertisementModel::class.java)
                }
                .choose()
                .filter { isFetchingEnabled }
                .flatMap { fetchAdOnce(it) }
                .ignoreElements()
    }

    override fun fetchAds(): Completable {
        return fetchAds(
                displayablesInfoProvider.currentPositionOnceAndStream.toV2Observable())
    }

    override fun fetchSingleAd(type: AdvertisementType): Single<Boolean> {
        // singleOrError fails if the fetch emits no value or more than one.
        return fetchAdOnce(AdvertisementModel(type, 0))
                .singleOrError()
    }

    private fun fetchAdOnce(model: AdvertisementModel): Observable<Boolean> {
        return advertisementFetcher
                .getOrFetchAdvertisement(model)
                .toObservable()
    }

    private fun getNextAdsToFetchStream(indexChange: IndexChange): Observable<Displayable> {
        return displayablesInfoProvider.currentDisplayablesStream.toV2Observable()
                .map { models -> fetchNearestUnregisteredAds(models, indexChange) }
                .doOnNext { list ->
                    list
                            .firstOrNull()
                            ?.let {
                                // The recorded id is the nearest unregistered ad in list order,
                                // and it stays unchanged when nothing qualifies.
                                advertisementStateManager.currentAdId = it.id()
                            }
                }
                .flatMap { list -> Observable.fromIterable(list) }
    }

    private fun fetchNearestUnregisteredAds(models: Collection<Displayable>,
                                            change: IndexChange): List<Displayable> {
        return models
                .filterIndexed { i, it ->
                    filterNearestAds(i, it, change)
                }
                .filter { !advertisementStateManager.isRegistered(it.id()) }
    }

    private fun filterNearestAds(
            i: Int,
            it: Displayable,
            change: IndexChange): Boolean {
        return if (isAdvertisement(it))
            // Equal nonzero indices, such as 3 to 3, match no branch and select nothing. A current
            // index of -1 counts as init and selects indices 0 to offset minus 1.
            when {
                // With offset 3, a move down from 4 to 5 keeps ad slots 6 to 8, and a move up from
                // 5 to 4 keeps slots 1 to 3.
                change.isGoingDown -> (i - change.currentIndex) in 1..offset
                change.isGoingUp -> (change.currentIndex - i) in 1..offset
                change.isInit -> {
                    (i - change.currentIndex) in 1..offset
                }
                else -> false
            }
        else {
            false
        }
    }

    private fun isAdvertisement(displayable: Displayable) = displayable.type() == Displayable.Type.ADVERTISEMENT

    /**
     * This is checked per ad, so disabling in-stream ads stops further fetches without ending the
     * stream.
     */
    private val isFetchingEnabled: Boolean get() = remoteConfigService.isInStreamAdvertisementEnabled

    private data class IndexChange(private val prevIndex: Int,
                                   val currentIndex: Int) {

        val isGoingDown: Boolean
            get() = currentIndex > prevIndex && currentIndex != -1

        val isGoingUp: Boolean
            get() = currentIndex < prevIndex && currentIndex != -1

        val isInit: Boolean
            get() = (currentIndex == prevIndex && currentIndex == 0) || currentIndex == -1
    }
}
