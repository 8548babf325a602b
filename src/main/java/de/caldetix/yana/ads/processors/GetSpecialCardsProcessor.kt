package de.caldetix.yana.ads.processors

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult
import de.caldetix.yana.ads.ISpecialCardsConsumer
import de.caldetix.yana.ads.ISpecialCardsFetcher
import de.caldetix.yana.ads.OutbrainAd
import de.caldetix.yana.ads.mvi.IAdState
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.usecase.IGetAdvertisementPositionsUseCase
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import de.caldetix.yana.viewmodel.OutbrainItemModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fetches special cards (native, display and Outbrain ads) near the visible range of the stream.
 *
 * @param initClass the init intention class
 * @param itemsChangeClass the intention for changes of the visible items
 * @param stateClass the class of the observed state
 * @param adsResultFactory creates the result for a loaded ad
 * @param clearResult creates the result that clears the ad at a position
 * @param fetcher the fetcher of specials (outbrain, native ad,display ad..)
 * @param consumer provides the fetched ad for an advertisement type
 * @param remoteConfigService the remote config service to determine feature flags
 * @param advertisementPositionUseCase provides the ad positions in the stream
 * @param specialCardsFilter selects the positions handled by this processor
 */
open class GetSpecialCardsProcessor<S, R> @Inject constructor(
    private val initClass: Class<*>,
    private val itemsChangeClass: Class<out ItemsVisibilityChangeIntention>,
    private val stateClass: Class<out S>,
    private val adsResultFactory: (PositionViewModelId)->R,
    private val clearResult: (Int)->R,
    private val fetcher: ISpecialCardsFetcher,
    private val consumer: ISpecialCardsConsumer,
    private val remoteConfigService: IRemoteConfigService,
    private val advertisementPositionUseCase: IGetAdvertisementPositionsUseCase,
    private val specialCardsFilter: (StreamAdvertisementPositionData) -> Boolean
) : IProcessor<R>
    where S: ArticlesState, S: IAdState, R: IResult<S> {

    /**
     * Maps visibility changes to pairs of the previous and current visible index range,
     * starting from (0, 0).
     */
    protected fun mapToCurrentPosition(intentions: Observable<Any>): Observable<IndexChange> =
        intentions.ofType(itemsChangeClass)
            .map { it.fromIndex to it.toIndex }
            .distinctUntilChanged()
            .startWith(0 to 0)
            .buffer(2, 1)
            .map { IndexChange(it[0], it[1]) }
            .replay(1)
            .autoConnect(0)

    /**
     * Fetches the nearest special card for each index change and emits the results for it.
     */
    protected fun fetchAds(indexChanges: Observable<IndexChange>, stateStore: IStateStore): Observable<R> =
        indexChanges
            .switchMap { getNextAdsToFetchStream(it, stateStore) }
            .filter { isFetchingEnabled() }
            .filter { noAdSelected(stateStore.getState(stateClass), it.adModel.position - 1) }
            .flatMap { advertisementData ->
                fetchAdOnce(advertisementData.adModel)
                    .flatMap { handleAdvertisementResult(it, advertisementData) }
            }.distinctUntilChanged()

    /**
     * Emits nothing until hasFirstArticle yields a value. After that, each new state or position
     * list recomputes the nearest ad for this index change.
     */
    private fun getNextAdsToFetchStream(indexChanges: IndexChange, stateStore: IStateStore): Observable<AdvertisementData> =
        stateStore.observeState(stateClass)
            .map { it.hasFirstArticle.asObj() }
            .choose()
            .switchMap { advertisementPositionUseCase(it) }
            .map {
                // Only positions accepted by specialCardsFilter are considered, so other ads never
                // block or trigger a fetch here.
                it.filter {
                    specialCardsFilter(it)
                }
            }
            .map { items ->
                items.nearestAd(indexChanges).map { mapTopAdvertisementData(items, it) } }
            .choose()

    private fun mapTopAdvertisementData(items: List<StreamAdvertisementPositionData>, data: StreamAdvertisementPositionData) =
        AdvertisementData(items, AdvertisementModel(data.type, data.position))

    /**
     * Skips a fetch when an id starting with "ad_<index>" is already selected or held as a not
     * shown special card. Matching is by prefix.
     */
    private fun noAdSelected(state: S, pos: Int) =
        !state.selectedIds.any { it.startsWith("ad_$pos") } &&
                !state.notShownSpecialCards.any { it.itemId.startsWith("ad_$pos") }


    /**
     * Results are keyed by the ad model, so a failure clears using the one-based position, not the
     * position - 1 index used in ids.
     */
    private fun handleAdvertisementResult(
        result: AdvertisementFetchResult,
        data: AdvertisementData
    ): Observable<out R> =
        when (result) {
            // noop
            AdvertisementFetchResult.AdvertisementFetchResultInProgress -> Observable.empty()
            // notify ui about failure to destroy the placeholder
            AdvertisementFetchResult.AdvertisementFetchResultFailed -> Observable.just(
                clearResult(data.adModel.position)
            )
            // A cached ad is consumed just like a freshly fetched one.
            AdvertisementFetchResult.AdvertisementFetchResultCached,
            AdvertisementFetchResult.AdvertisementFetchResultSuccess -> {
                // ad is available
                consumeAd(data)
            }
        }

    /**
     * Takes the available ad from the consumer and maps it to a result
     */
    private fun consumeAd(data: AdvertisementData): Observable<R> =
        Observable.just(consumer.consume(data.adModel.advertisementType))
            .choose()
            .map { mapToViewModel(data, it).asObj() }
            .choose()
            .map { adsResultFactory(it) }

    /**
     * The id "ad_<position - 1>" must match the prefix checked in noAdSelected. Any other ad type
     * maps to null, and consumeAd then emits nothing.
     */
    private fun mapToViewModel(data: AdvertisementData, advertisement: IAdvertisement): PositionViewModelId? =
        when (advertisement) {
            is AppNativeAd -> {
                AdNativeItemViewModel(
                    advertisement, "ad_${data.adModel.position - 1}",
                    data.adModel.position - 1
                )
            }

            is DisplayAd -> {
                AdDisplayItemViewModel(
                    advertisement, "ad_${data.adModel.position - 1}",
                    data.adModel.position - 1
                )
            }

            is OutbrainAd -> {
                OutbrainItemModel(
                    advertisement, "ad_${data.adModel.position - 1}",
                    data.adModel.position - 1
                )
            }

            else -> null
        }

    /**
     * Fetches the ad for the given model
     */
    private fun fetchAdOnce(model: AdvertisementModel): Observable<AdvertisementFetchResult> =
        fetcher.fetchAdvertisement(model).toObservable()

    private fun List<StreamAdvertisementPositionData>.nearestAd(
        indexChange: IndexChange
    ): Option<StreamAdvertisementPositionData> {
        // Ad positions are one-based, so position - 1 is the stream index. Position 5 gives index
        // 4 and id "ad_4". The first match in list order wins, which may not be the closest one.
        return firstOrNull { filterNearestAds(it.position - 1, indexChange) }.asObj()
    }

    /**
     * Whether the ad at the given index lies within the prefetch offset in the scroll direction.
     */
    private fun filterNearestAds(
        index: Int,
        indexChange: IndexChange
    ) = when {
        // Going down covers the last visible index up to offset items past it. With visible (10,
        // 15) and offset 3, indices 15..18 qualify.
        indexChange.isGoingDown() -> index - indexChange.currentIndex.second in 0..getOffset()
        // Going up covers offset items above the first visible index, excluding that index. With
        // first = 10 and offset 3, indices 7..9 qualify.
        indexChange.isGoingUp() -> indexChange.currentIndex.first - index in 1..getOffset()
        // On init the window starts at the last visible index, as when going down.
        indexChange.isInit() ->  index - indexChange.currentIndex.second in 0..getOffset()
        else -> false
    }

    // previous and current visible index range, used to tell the scroll direction
    protected data class IndexChange(
        private val prevIndex : Pair<Int, Int>,
        val currentIndex: Pair<Int, Int>
    ) {
        /**
         * Down means the last visible index grew, or it stayed the same while fewer items are
         * visible. A range starting at -1 never counts as a direction.
         */
        fun isGoingDown() : Boolean {
            return (currentIndex.second > prevIndex.second || (currentIndex.second == prevIndex.second && hasLessItems()))
                    && currentIndex.first != -1
        }

        /**
         * Up means the first visible index shrank, or it stayed the same while fewer items are
         * visible.
         */
        fun isGoingUp() : Boolean {
            return (currentIndex.first < prevIndex.first || (currentIndex.first == prevIndex.first && hasLessItems()))
                && currentIndex.first != -1
        }

        /**
         * Compares range widths. (3, 8) is narrower than (2, 8).
         */
        private fun hasLessItems() = currentIndex.second - currentIndex.first < prevIndex.second - prevIndex.first

        fun isInit() : Boolean {
            // unchanged range starting at 0, or current range starting at -1
            return (currentIndex == prevIndex && currentIndex.first == 0
                    || currentIndex.first == -1)
        }
    }

    protected data class AdvertisementData(
        private val items: List<StreamAdvertisementPositionData>,
        val adModel : AdvertisementModel
    )

    // prefetch distance in items, taken from the remote config
    private fun getOffset(): Int {
        /**
         * Read on every check, so remote changes apply immediately. The property must hold a Long,
         * otherwise the cast throws.
         */
        return (PropertyUnsafe.asConstant(remoteConfigService.getAdPrefetchOffsetProperty()) as Long).toInt()
    }

    /**
     * Checked per candidate ad before fetching. The property must hold a Boolean.
     */
    private fun  isFetchingEnabled() =
        remoteConfigService.isAdvertisementEnabledProperty().asConstant() as Boolean

    companion object {}

}
