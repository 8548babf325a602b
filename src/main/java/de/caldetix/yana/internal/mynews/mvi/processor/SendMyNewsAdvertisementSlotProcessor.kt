/*
 * Sends advertisement slot events for the my-news stream as a side effect and never emits a
 * result. On the first resume intention it passes three streams to the slot-reached use case: the
 * ad position list, the selected positions and the distinct displayable collections. Each event
 * the use case emits is then sent through the advertisement events interactor.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import rx.Observable

import javax.inject.Inject

class SendMyNewsAdvertisementSlotProcessor @Inject constructor(
    private val slotReachedEventUseCase: IGetAdvertSlotReachedEventUseCase,
    private val streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: io.reactivex.Observable<Any>): io.reactivex.Observable<MyNewsResult> =
        intentions.ofType(MyNewsResumeIntention::class.java)
            .take(1)
            .switchMap {
                // Both helper streams subscribe to the same intentions again, so selections are
                // read from the stream passed to this method.
                slotReachedEventUseCase(
                    streamAdvertisementPosition.toV2Observable(),
                    mapToPositions(intentions),
                    mapToDisplayables(intentions)
                )
            }.map {
                // map is used only for this side effect; ignoreElements then drops the values, so
                // the returned stream only passes on completion or an error.
                advertisementEventsInteractor.sendAdSlotEvent(it.advertisementType, it.position)
            }.ignoreElements().toObservable()

    /**
     * replay(1).refCount() shares one upstream subscription and gives the latest selected position
     * to any late subscriber while at least one subscriber is active.
     */
    private fun mapToPositions(observable: io.reactivex.Observable<Any>): io.reactivex.Observable<Int> = observable
        .ofType(MyDisplayableSelectedIntention::class.java)
        .map { it.position }
        .replay(1)
        .refCount()

    /**
     * distinctUntilChanged drops a collection equal to the previous one, so the use case sees only
     * actual changes to the displayables.
     */
    private fun mapToDisplayables(observable: io.reactivex.Observable<Any>):
        io.reactivex.Observable<Collection<Any>> = observable
        .ofType(MyDisplayableSelectedIntention::class.java)
        .map { it.displayables }
        .distinctUntilChanged()
}
