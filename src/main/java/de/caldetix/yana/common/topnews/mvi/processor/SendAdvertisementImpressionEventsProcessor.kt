/*
 * Turns top-news visibility-change intentions into ad impression events, returning a stream that
 * emits no results. Valid intentions are deduplicated by item id and combined with the current
 * home page and activity state. They are debounced so only items that stay visible count, and
 * timed so each emission knows how long the previous item stayed. Consecutive emissions are
 * paired, and a pair is reported only when its earlier item is an ad seen on the TOPNEWS page
 * while the app is resumed. The report goes to the events interactor as a side effect.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.viewmodels.pojos.AdvertisementEvent
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.providers.IActivityStateProvider

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Timed

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Its output never carries a TopNewsResult, because processIntentions ends with ignoreElements.
 */
class SendAdvertisementImpressionEventsProcessor @Inject constructor(
        private val advertEventsInteractor: IAdvertisementEventsInteractor,
        private val homeActivityStateProvider: IActivityStateProvider,
        private val homeNavigation: IHomeNavigationInteractor,
        private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    /**
     * This is a getter, so each access builds a fresh RxJava 2 conversion of the provider's
     * stream.
     */
    private val activityStateStream: Observable<IActivityStateProvider.ActivityState>
        get() = homeActivityStateProvider.activityStateOnceAndStream.toV2Observable()

    /**
     * This is also a getter, and a new observable is created on every read.
     */
    private val homePageStream: Observable<Option<HomePage>>
        get() = homeNavigation
                .currentPageOnceAndStreamV2
                .toObservable()

    /**
     * The order matters here. Repeated events for the same item id are dropped so they do not
     * restart timing. switchMap drops the page and state subscription of the previous item.
     * debounce lets a value through only after 150 ms without a newer one. timeInterval stamps
     * each survivor with the milliseconds since the previous survivor.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // Example: item A arrives at 0, B at 50 and C at 400. A is dropped, B is emitted at 200
        // and C at 550, so C's interval of 350 ms is the time B stayed visible.
        val timedItem = mapToItemPosition(intentions)
                .distinctUntilChanged { it.item.itemId }
                .switchMap { checkPageAndActivityState(it, homePageStream, activityStateStream) }
                .debounce(150L, TimeUnit.MILLISECONDS, schedulers.time("event_debounce_description"))
                .timeInterval()

        // The interval of the second element is the time the first item stayed visible.
        return timedItem
                .bufferTwo()
                .filter(this::isAdRead)
                .flatMap(this::createArticleAdEvent)
                .distinctUntilChanged()
                .map(this::sendAdvertisementImpressionEvent)
                .ignoreElements()
                .toObservable()
    }

    /**
     * Only the earlier element of the pair is tested, because the later one just supplies the
     * duration.
     */
    private fun isAdRead(pair: Pair<Timed<ItemInfoExtended>, Timed<ItemInfoExtended>>) =
            filterAd(pair.first.value().item.item) &&
                    pair.first.value().homePage == HomePage.TOPNEWS &&
                    pair.first.value().isAppInForeground

    /**
     * The duration is the later element's interval in milliseconds, and the result is empty when
     * no event can be built.
     */
    private fun createArticleAdEvent(timeIntervals: Pair<Timed<ItemInfoExtended>, Timed<ItemInfoExtended>>) =
            Observable.just(timeIntervals.first.value())
                    .flatMapMaybe { toAdImpressionEventInfo(it, timeIntervals.second.time(TimeUnit.MILLISECONDS)) }

    /**
     * Converts the Option result into a Maybe, so a non-ad item yields nothing instead of a value.
     */
    private fun toAdImpressionEventInfo(extended: ItemInfoExtended, timeSpentMs: Long) =
            extractAdvertisement(extended.item, timeSpentMs)
                    .match({ Maybe.just(it) }, { Maybe.empty<AdvertisementEvent>() })

    /**
     * A snapshot of one visible item together with the page and activity state that were current
     * when it was seen.
     */
    class ItemInfoExtended(val item: ITopNewsItemsVisibilityChangeIntention,
                           private val homeActivityState: IActivityStateProvider.ActivityState,
                           val homePage: HomePage) {
        // Only RESUMED counts as foreground, so any other state makes isAdRead reject the pair.
        val isAppInForeground: Boolean
            get() = homeActivityState == IActivityStateProvider.ActivityState.RESUMED

        // Two snapshots are equal only when the item, the activity state and the page all match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            when (other) {
                is ItemInfoExtended ->
                    return this.item == other.item &&
                            this.homeActivityState == other.homeActivityState &&
                            this.homePage == other.homePage
                else -> return false
            }
        }

        // Combines the same three fields that equals compares, keeping hashing consistent with
        // equality.
        override fun hashCode(): Int {
            var result = item.hashCode()
            result = 31 * result + homeActivityState.hashCode()
            result = 31 * result + homePage.hashCode()
            return result
        }

        override fun toString(): String {
            return "ItemInfoExtended(item=$item, homeActivityState=$homeActivityState, homePage=$homePage)"
        }
    }

    /**
     * Every page or activity-state change emits a new snapshot for the same intention, and a page
     * change also drops the inner state subscription.
     */
    private fun checkPageAndActivityState(intention: ITopNewsItemsVisibilityChangeIntention,
                                          homePage: Observable<Option<HomePage>>,
                                          activityState: Observable<IActivityStateProvider.ActivityState>) =
            homePage.choose()
                    .switchMap { page -> activityState.map { ItemInfoExtended(intention, it, page) } }

    /**
     * True only for ids that also implement IAdvertisementViewModel.
     */
    private fun filterAd(id: ViewModelId) = id is IAdvertisementViewModel

    private fun mapToItemPosition(observable: Observable<Any>) =
            observable.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                    .filter(this::isValidPosition)

    /**
     * Rejects -1 on either index. toIndex may equal items.size, so with 5 items a toIndex of 5
     * passes and 6 fails.
     */
    private fun isValidPosition(intention: ITopNewsItemsVisibilityChangeIntention) =
            intention.fromIndex != -1 && intention.toIndex != -1
                    && intention.toIndex <= intention.items.size

    /**
     * A requestedPosition of -1 becomes null, and fromIndex is passed on unchanged as the viewed
     * slot.
     */
    private fun extractAdvertisement(intention: ITopNewsItemsVisibilityChangeIntention, timeSpentMs: Long): Option<AdvertisementEvent> {
        val item = intention.item
        return when (item) {
            is IAdvertisementViewModel -> {
                val advertisementType = advertisementType(item.ad)
                val timeSpent = timeSpentMs
                asObj(AdvertisementEvent(advertisementType,
                        item.ad.server,
                        timeSpent,
                        if (item.ad.requestedPosition != -1) item.ad.requestedPosition else null,
                        intention.fromIndex))
            }
            else -> Option.none()
        }
    }

    /**
     * The viewed slot is shifted by one, so fromIndex 0 is sent as 1, while null stays null.
     */
    private fun sendAdvertisementImpressionEvent(event: AdvertisementEvent) {
        advertEventsInteractor.sendAdImpressionEvent(
                event.advertisementType,
                event.advertisementProvider,
                event.timeSpent,
                event.requestSlot,
                event.viewedSlot?.let { it + 1 })
    }

    /**
     * Any other IAdvertisement throws, and inside the Rx chain that ends the stream with an error.
     */
    private fun advertisementType(advertisement: IAdvertisement) =
            when (advertisement) {
                is NativeAd -> {
                    AdvertisementType.NATIVE_IMAGE
                }
                is DisplayAd -> {
                    AdvertisementType.DISPLAY
                }
                else -> throw IllegalArgumentException("not handled ad type $advertisement")
            }
}
