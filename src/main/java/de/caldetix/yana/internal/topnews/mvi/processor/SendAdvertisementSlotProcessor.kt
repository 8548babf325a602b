/*
 * Sends an advertisement slot event for each slot the use case reports as reached, starting once
 * the screen first resumes. The use case combines the ad positions stream with the position and
 * displayables carried by DisplayableSelectedIntention. The processor never emits a TopNewsResult,
 * because ignoreElements drops every mapped value.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.internal.usecase.IGetAdvertSlotReachedEventUseCase
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class SendAdvertisementSlotProcessor @Inject constructor(
    private val slotReachedEventUseCase: IGetAdvertSlotReachedEventUseCase,
    private val streamAdvertisementPosition: rx.Observable<List<StreamAdvertisementPositionData>>,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<TopNewsResult> {

    /**
     * replay(1).refCount() shares one subscription to the intentions and hands the last selected
     * position to a late subscriber, as long as some subscriber stays connected.
     */
    private fun mapToPositions(
        intentions: Observable<Any>
    ): Observable<Int> = intentions
        .ofType(DisplayableSelectedIntention::class.java)
        .map { it.position }
        .replay(1)
        .refCount()

    /**
     * distinctUntilChanged skips a displayables collection equal to the previous one, so a new
     * selection within an unchanged list emits nothing here.
     */
    private fun mapToDisplayables(
        intentions: Observable<Any>
    ): Observable<Collection<Displayable>> = intentions.ofType(DisplayableSelectedIntention::class.java)
        .map { it.displayables }
        .distinctUntilChanged()

    /**
     * Only the first TopNewsResumeIntention starts the use case; later resumes are ignored.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsResumeIntention::class.java)
            .take(1)
            .switchMap {
                slotReachedEventUseCase(
                    streamAdvertisementPosition.toV2Observable(),
                    mapToPositions(intentions),
                    mapToDisplayables(intentions)
                )
            }
            .map {
                // The return value of sendAdSlotEvent is discarded, so the output carries only
                // completion or an error.
                advertisementEventsInteractor
                .sendAdSlotEvent(
                    it.advertisementType,
                    it.position,
                    it.adCount
                )
            }
            .ignoreElements()
            .toObservable()
}
