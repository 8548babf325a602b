/*
 * Prefetches in-stream advertisements around the user's current position in the displayables list.
 * Position updates are paired into IndexChange values, and each change switches to the current
 * displayables stream, where ads within a remote-configured offset on the side the user is moving
 * toward, and not yet registered with the state manager, are picked. Each picked model is fetched
 * through the advertisement fetcher while the remote in-stream flag is on. The results are
 * dropped, so callers only see completion or error.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class AdvertisementFetcherInteractor @Inject
constructor(private val displayablesInfoProvider: IDisplayablesInfoProvider,
            private val advertisementFetcher: IAdvertisementFetcher,
            private val remoteConfigService: IRemoteConfigService,
            private val advertisementStateManager: IAdvertisementStateManager) : IAdvertisementFetcherInteractor {
    // Read from remote config on every access, so a changed offset applies to the next filtering
    // pass.
    private val offset: Int
        get() = PropertyUnsafe.asConstant(remoteConfigService.adPrefetchOffsetProperty).toInt()

    override fun fetchAds(): Completable = fetchAds(displayablesInfoProvider.currentPositionOnceAndStream.toV2Observable())

    override fun fetchAds(positionStream: Observable<Int>): Completable {
        // startWith(0) plus buffer(2, 1) makes sliding pairs: positions 3, 5 give (0,3) then
        // (3,5), and the lone trailing buffer at completion is filtered out. The leading
        // IndexChange(0,0) fetches ads before any position arrives. switchMap drops the previous
        // list subscription when the position changes.
        return positionStream
            .startWith(0)
            .buffer(2, 1)
            .filter { it.size == 2 }
            .map { IndexChange(it[0], it[1]) }
            .startWith(IndexChange(0, 0))
            .switchMap { getNextAdsToFetchStream(it) }
            .map { it.model().ofType(AdvertisementModel::class.java) }
            .choose()
            .filter { isFetchingEnabled }
            .flatMap { fetchAdOnce(it) }
            .ignoreElements()
    }

    // Used through flatMap, so fetches for several models can be in flight at once.
    private fun fetchAdOnce(model: AdvertisementModel): Observable<Boolean> = advertisementFetcher.getOrFetchAdvertisement(model).toObservable()

    private fun getNextAdsToFetchStream(indexChange: IndexChange): Observable<Displayable> = displayablesInfoProvider
        .currentDisplayablesStream
        .toV2Observable()
        .map { fetchNearestUnregisteredAds(it, indexChange) }
        .doOnNext {
            // The first matching ad in list order becomes the current ad id.
            it.firstOrNull()?.let {
                advertisementStateManager.setCurrentAdId(it.id())
            }
        }
        .flatMap {
            Observable.fromIterable(it)
        }


    private fun fetchNearestUnregisteredAds(displayables: Collection<Displayable>,
                                            indexChange: IndexChange): List<Displayable> = displayables
        .mapIndexed { index, item -> Pair(index, item) }
        // Filter nearest Displayables in each direction
        .filter { (index, model) -> filterNearestAds(index, model, indexChange) }
        .map { (_, model) -> model }
        // Fetch ads if not registered only
        .filter { !advertisementStateManager.isRegistered(it.id()) }

    // With offset 2, going down from 3 to 5 matches ads at indices 6 and 7. Going up from 5 to 3
    // matches indices 1 and 2.
    private fun filterNearestAds(index: Int, model: Displayable, indexChange: IndexChange): Boolean = when {
        !isAdvertisement(model) -> false
        indexChange.isGoingDown() -> 1.rangeTo(offset)
            .contains(index - indexChange.currentIndex)
        indexChange.isGoingUp() -> 1.rangeTo(offset)
            .contains(indexChange.currentIndex - index)
        indexChange.isInit() -> 1.rangeTo(offset)
            .contains(index - indexChange.currentIndex)
        else -> false
    }


    private fun isAdvertisement(displayable: Displayable) = displayable.type() == Displayable.Type.ADVERTISEMENT
    private val isFetchingEnabled: Boolean
        get() = remoteConfigService.isInStreamAdvertisementEnabled

    // Only delegates to the interface's default implementation.
    override fun fetchAds(type: AdvertisementType, count: Int): Completable {
        return super.fetchAds(type, count)
    }

    private data class IndexChange(val prevIndex: Int, val currentIndex: Int) {
        fun isGoingUp() = prevIndex > currentIndex && currentIndex != -1
        fun isGoingDown() = prevIndex < currentIndex && currentIndex != -1
        /**
         * A current index of -1 counts as init and never as up or down, so the ads at indices 0 to
         * offset-1 match. Equal non-zero indices, such as (4,4), match none of the three and
         * select nothing.
         */
        fun isInit() = prevIndex == 0 && currentIndex == 0 || currentIndex == -1
    }
}
