package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * Class which implements [IAdvertisementFetcherInteractor]
 * The main purpose of this class is handle all ads that must be fetched
 * when the home page is entered.
 *
 * @param homeNavigationInteractor Picks up index change event and reacts to it.
 */
class HomeAdvertisementFetcherInteractor @Inject constructor(
    /**
     * An interactor which helps us to get
     * the advertisement positions.
     */
    private val streamAdvertisementPositionInteractor: IStreamAdvertisementPositionInteractor,
    /**
     * An interactor which helps us to get
     * to know the current home page.
     */
    private val homeNavigationInteractor: IHomeNavigationInteractor,
    /**
     * The ads fetcher which helps us to fetch ads.
     */
    private val advertisementFetcher: IAdvertisementFetcher,
    /**
     * The delegate which handles ad ID.
     */
    private val advertisementStateManager: IAdvertisementStateManager
) : IAdvertisementFetcherInteractor {

    /**
     * Not implemented.
     *
     * @param [positionStream] the stream of ad positions.
     * @return new completable.
     */
    override fun fetchAds(positionStream: Observable<Int>): Completable =
            TODO("not implemented")

    /**
     * Fetches ad.
     * @param type [AdvertisementType].
     * @param position ad position.
     * @return new completable.
     */
    override fun fetchAds(
        type: AdvertisementType,
        position: Int
    ) = homeNavigationInteractor
        .getCurrentPageOnceAndStream()
        .toV2Observable()
        .startWith(Option.none<IHomeNavigationInteractor.HomePage>())
        .buffer(2, 1)
        .map { IndexChange(it[0].orNull(), it[1].orNull()) }
        .filter { it.shouldFetch() }
        .map { advertisementStateManager.setCurrentAdId(generateAdId(position)) }
        .flatMapSingle { fetchAdOnce(AdvertisementModel(type, position)) }
        .ignoreElements()

    /**
     * Fetches new ad.
     * @return new completable.
     */
    override fun fetchAds() =
        homeNavigationInteractor
            .getCurrentPageOnceAndStream()
            .toV2Observable()
            .startWith(Option.none<IHomeNavigationInteractor.HomePage>())
            .buffer(2, 1)
            .map { IndexChange(it[0].orNull(), it[1].orNull()) }
            .filter { it.shouldFetch() }
            .switchMapMaybe { fetchAd() }
            .ignoreElements()

    /**
     * Fetches new ad.
     * @return new observable.
     */
    private fun fetchAd() = frequencyObservable
        .flatMapSingleElement(::fetchAdForPosition)

    /**
     * Fetches new ad for the certain position and returns the fetching result.
     * @return new [Single] which returns the fetching result.
     */
    private fun fetchAdForPosition(position: StreamAdvertisementPositionData) =
        Single.just(position)
            .doOnSuccess(::registerAdRequest)
            .flatMap { fetchAdOnce(AdvertisementModel(it.type(), it.position())) }

    /**
     * Sets the current ad ID.
     * @param position holds container
     * for the information about the necessary
     * ad position and ad type.
     */
    private fun registerAdRequest(
        position: StreamAdvertisementPositionData
    ) = advertisementStateManager.setCurrentAdId(generateAdId(position))

    /**
     * Generates ad id from the ad position decreased by one.
     * @param position holds container
     * for the information about the necessary
     * ad position and ad type.
     * @return ad ID.
     */
    private fun generateAdId(position: StreamAdvertisementPositionData): String =
            String.format(Locale.getDefault(), "Advert_MMN_%d", position.position().dec())

    /**
     * Generates ad id for the certain position.
     * @param position ad position.
     * @return ad ID.
     */
    private fun generateAdId(position: Int): String =
            String.format(Locale.getDefault(), "Advert_MMN_%d", position)

    /**
     * Fetches ad for the certain [AdvertisementModel].
     * @param model ad model.
     * @return new observable.
     */
    private fun fetchAdOnce(model: AdvertisementModel): Single<Boolean> =
            advertisementFetcher.getOrFetchAdvertisement(model)

    /**
     * Gets the first position of the first non-empty
     * list of MyNews ad positions.
     */
    private val frequencyObservable
        get() = streamAdvertisementPositionInteractor
            .myNewsAdPositionsOnceAndStream()
            .filter { !it.isEmpty() }
            .map { it.first() }
            .firstElement()

    /**
     * Helper class which holds information about page change.
     * @param prevIndex the previous page.
     * @param currentIndex the current page.
     */
    internal data class IndexChange(
        private val prevIndex: HomePage?,
        private val currentIndex: HomePage?
    ) {
        /**
         * Determines is it possible to fetch an ad.
         * @return true if it is possible to fetch an ad, otherwise - false.
         */
        fun shouldFetch() = currentIndex == HomePage.MAIN &&
                prevIndex != HomePage.MAIN
    }
}
