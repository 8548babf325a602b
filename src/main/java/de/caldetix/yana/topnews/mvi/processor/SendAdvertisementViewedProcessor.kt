/*
 * Reports an impression for an advertisement card, with how long it stayed visible, once the user
 * moves on. Page changes, navigation away from the Top News page and stop intentions are merged,
 * stamped with the time since the preceding event and grouped into pairs. When the earlier event
 * of a pair showed an advertisement, send reports it using the later event's interval. The
 * returned stream emits no results.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsChangedPageIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsStopIntention

import io.reactivex.Observable
import io.reactivex.schedulers.Timed

import javax.inject.Inject

/**
 * Reports an impression event for an advertisement card once the user
 * pages away from it, leaves the Top News page or stops the screen.
 */
class SendAdvertisementViewedProcessor @Inject constructor(
    private val events: IAdvertisementEventsInteractor,
    private val nav: IHomeNavigationInteractor
) : IProcessor<TopNewsResult> {

    /**
     * timeInterval counts milliseconds by default, so events at 0 ms and 4000 ms give the second
     * one a time of 4000. ignoreElements discards the map output, so only completion or errors
     * pass on.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        intentions
            .let { observable ->
                observable.pagedOrLeftTopNews()
                    .timeInterval()
                    .bufferTwo()
                    .filter { itm -> itm.leftAd() }
                    .map { send((it.first.value() as TopNewsChangedPageIntention), it.second.time()) }
                    .ignoreElements()
                    .toObservable<TopNewsResult>()
            }

    private fun Observable<Any>.pagedOrLeftTopNews() =
        Observable.merge(
            ofType(TopNewsChangedPageIntention::class.java),
            Observable.merge(
                nav.navigatePageStreamV2
                    .filter {
                        // Only moving from Top News to another page counts; entering or staying on
                        // Top News is ignored.
                        it.oldPage == HomePage.TOPNEWS && it.newPage != HomePage.TOPNEWS
                    }.toObservable(),
                ofType(TopNewsStopIntention::class.java)
            )
        )

    // True if the earlier of the two events showed an advertisement card
    private fun Pair<Timed<Any>, Timed<Any>>.leftAd() =
        ((first.value() as? TopNewsChangedPageIntention)
            ?.item as? IAdvertisementViewModel) != null

    private fun send(
        intention: TopNewsChangedPageIntention,
        time: Long
    ) {
        // The cast relies on leftAd having accepted the pair.
        with((intention.item as IAdvertisementViewModel).ad) {
            // viewedSlot is position plus one, so a card at position 2 is reported as slot 3.
            events.sendAdImpressionEvent(
                type = type,
                server = server,
                timeSpent = time,
                requestSlot = requestedPosition,
                viewedSlot = intention.position + 1
            )
        }
    }

    /**
     * Any ad that is not a DisplayAd is reported as a native image ad.
     */
    private val IAdvertisement.type: AdvertisementType
        get() = when (this) {
            is DisplayAd -> AdvertisementType.DISPLAY
            else -> AdvertisementType.NATIVE_IMAGE
        }
}
