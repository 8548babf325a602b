/*
 * Sends advertisement slot events as a side effect and emits no results. On the first resume
 * intention, it passes the ad position stream to the slot-reached use case, together with the
 * first visible index and the visible item collections, both taken from visibility-change
 * intentions. Each event the use case emits is sent once to the advertisement events interactor.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import javax.inject.Inject

import rx.Observable

/**
 * Send ad slot event as side effect.
 */
class SendAdvertisementSlotProcessor @Inject constructor(
    private val slotReachedEventUseCase: IGetAdvertSlotReachedEventUseCase,
    private val streamAdvertisementPosition:
    Observable<List<StreamAdvertisementPositionData>>,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<TopNewsResult> {

    /**
     * take(1) means only the first resume intention starts the work, so later resumes add no
     * second subscription. ignoreElements().toObservable() discards the interactor's return
     * values, so the returned stream only completes or errors.
     */
    override fun processIntentions(intentions: io.reactivex.Observable<Any>): io.reactivex.Observable<TopNewsResult> =
        intentions.ofType(TopNewsResumeIntention::class.java)
            .take(1)
            .switchMap {
                // Both helper streams are built from the same intentions observable, so each
                // subscribes to it separately.
                slotReachedEventUseCase(
                    streamAdvertisementPosition.toV2Observable(),
                    mapToPositions(intentions),
                    mapToDisplayables(intentions)
                )
            }
            .map {
                // map is used here only for its side effect; its result is dropped by
                // ignoreElements below.
                advertisementEventsInteractor
                    .sendAdSlotEvent(
                        it.advertisementType,
                        it.position
                    )
            }

    .ignoreElements().toObservable()

    /**
     * replay(1).refCount() caches the latest fromIndex for late subscribers while any subscriber
     * remains; e.g. after indices 3 then 7, a new subscriber gets 7 at once.
     */
    private fun mapToPositions(observable: io.reactivex.Observable<Any>): io.reactivex.Observable<Int> =
        observable
            .ofType(TopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.fromIndex }
            .replay(1)
            .refCount()

    /**
     * distinctUntilChanged drops a collection that equals the previous one, so repeated visibility
     * intentions listing the same items pass once.
     */
    private fun mapToDisplayables(observable: io.reactivex.Observable<Any>): io.reactivex.Observable<Collection<Any>> =
        observable.ofType(TopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.items }
            .distinctUntilChanged()
}
