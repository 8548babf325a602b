package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementSlotEvent
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processor which deals with advertisement slots.
 * It takes the visibility changed event and decides if is eligible to send an advertisement slot.
 */
class SendAdvertisementSlotProcessor @Inject constructor(
    private val slotReachedEventUseCase: IGetAdvertSlotReachedEventUseCase,
    private val streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<TopNewsResult> {

    /**
     * Takes the visibility changed intentions and forwards them to the advertisement slot usecase
     * and if the usecase determines we have a valid slot we fire it through the interactor.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(TopNewsResumeIntention::class.java).take(1)
            .switchMap {
                // Because of take(1), only the first resume starts the use case. Visibility
                // changes emitted before that resume are not seen by either derived stream. The
                // sent events are discarded, so nothing is emitted downstream.
                slotReachedEventUseCase.invoke(
                    streamAdvertisementPosition,
                    mapToPositions(intentions),
                    mapToDisplayables(intentions)
                )
            }
            .map { advertisementEventsInteractor.sendAdSlotEvent(it.advertisementType, it.position) }
            .ignoreElements()
            .toObservable()

    /**
     * replay(1) hands each new subscriber the latest first visible index, as long as another
     * subscriber keeps the shared source connected.
     */
    private fun mapToPositions(intentions: Observable<Any>): Observable<Int> =
        intentions.ofType(TopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.fromIndex }
            .replay(1)
            .refCount()

    /**
     * Consecutive visibility changes with equal item collections are passed on only once.
     */
    private fun mapToDisplayables(intentions: Observable<Any>): Observable<Collection<Any>> =
        intentions.ofType(TopNewsItemsVisibilityChangeIntention::class.java)
            .map { it.items as Collection<Any> }
            .distinctUntilChanged()
}
