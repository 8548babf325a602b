/*
 * Starts an ad fetch each time home navigation enters the main page from another page or from the
 * start. Each page is paired with the one before it, and only moves into MAIN pass. The current ad
 * id is then stored in the state manager before the advertisement fetcher is asked for the ad. The
 * parameterless variant takes its type and position from the first non-empty list of my-news
 * positions. The typed variant uses the arguments it is given. Both variants discard the fetch
 * results and only signal completion or error.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class HomeAdvertisementFetcherInteractor @Inject constructor(
    private val streamAdvertisementPositionInteractor: IStreamAdvertisementPositionInteractor,
    private val homeNavigationInteractor: IHomeNavigationInteractor,
    private val advertisementFetcher: IAdvertisementFetcher,
    private val advertisementStateManager: IAdvertisementStateManager
) : IAdvertisementFetcherInteractor {

    /**
     * This stream only ever gets executed when entering Main View (e.g. current page stream)
     */
    override fun fetchAds(): Completable = homeNavigationInteractor.run {
        // Seeding with none and buffering by two with step one yields previous/current pairs, so
        // pages MAIN, OTHER, MAIN give [none,MAIN], [MAIN,OTHER], [OTHER,MAIN], and the first and
        // last pass the filter. switchMapMaybe drops a pending fetch when a newer entry into MAIN
        // arrives.
        currentPageOnceAndStream.toV2Observable()
            .startWith(Option.none())
            .buffer(2, 1)
            .map { IndexChange(it[0].orNull(), it[1].orNull()) }
            .filter(IndexChange::shouldFetch)
            .switchMapMaybe { fetchAd() }
            .ignoreElements()
    }

    /**
     * Unlike the parameterless variant, flatMapSingle keeps earlier fetches running, and the ad id
     * uses the position unchanged.
     */
    override fun fetchAds(type: AdvertisementType, position: Int): Completable = homeNavigationInteractor.run {
        currentPageOnceAndStream.toV2Observable()
            .startWith(Option.none()) // Needed so we don't miss an event
            .buffer(2, 1)
            .map { IndexChange(it[0].orNull(), it[1].orNull()) }
            .filter(IndexChange::shouldFetch)
            .map { advertisementStateManager.setCurrentAdId(generateAdId(position)) }
            .flatMapSingle { fetchAdOnce(AdvertisementModel(type, position)) }
            .ignoreElements()
    }

    override fun fetchAds(positionStream: Observable<Int>): Completable = TODO("not implemented")

    /**
     * Emits nothing if the position stream completes without a non-empty list.
     */
    private fun fetchAd(): Maybe<Boolean> = frequencyObservable
        .flatMapSingleElement { positionData -> fetchAdForPosition(positionData) }

    /**
     * The ad id is set in the state manager before the fetch is subscribed.
     */
    private fun fetchAdForPosition(data: StreamAdvertisementPositionData): Single<Boolean> =
        Single.just(data)
            .doOnSuccess { positionData -> registerAdRequest(positionData) }
            .flatMap { positionData -> fetchAdOnce(AdvertisementModel(positionData.type, positionData.position)) }

    private fun registerAdRequest(data: StreamAdvertisementPositionData) =
        advertisementStateManager.setCurrentAdId(generateAdId(data))

    /**
     * Subtracts one from the position, so position 3 gives "Advert_MMN_2", while the Int overload
     * keeps 3.
     */
    private fun generateAdId(data: StreamAdvertisementPositionData) =
        String.format(Locale.getDefault(), "Advert_MMN_%d", data.position - 1)

    private fun generateAdId(position: Int) =
        String.format(Locale.getDefault(), "Advert_MMN_%d", position)

    private fun fetchAdOnce(model: AdvertisementModel) = advertisementFetcher.getOrFetchAdvertisement(model)

    /**
     * As a getter it builds a fresh chain on each call, so every fetch subscribes to the position
     * stream again.
     */
    private val frequencyObservable: Maybe<StreamAdvertisementPositionData>
        get() = streamAdvertisementPositionInteractor.myNewsAdPositionsOnceAndStream()
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .firstElement()

    private data class IndexChange(
        private val prevIndex: IHomeNavigationInteractor.HomePage?,
        private val currentIndex: IHomeNavigationInteractor.HomePage?
    ) {
        // True only on arrival at MAIN from a different page or from the seeded none.
        fun shouldFetch() = currentIndex == HomePage.MAIN && prevIndex != HomePage.MAIN
    }
}
