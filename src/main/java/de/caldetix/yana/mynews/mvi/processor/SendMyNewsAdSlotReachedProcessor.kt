/*
 * Once the first resume intention arrives, the use case gets the ad position data, the first
 * visible index and the visible items. Every event it emits is forwarded to the advertisement
 * interactor, and no results are emitted.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.usecase.IGetAdvertSlotReachedEventUseCase

import io.reactivex.Observable

import javax.inject.Inject

class SendMyNewsAdSlotReachedProcessor @Inject constructor(
        private val slotReachedEventUseCase: IGetAdvertSlotReachedEventUseCase,
        private val streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
        private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<MyNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        return intentions
                .ofType(MyNewsResumeIntention::class.java)
                .take(1)
                .switchMap {
                    // take(1) above means this runs only once, so switchMap never cancels an
                    // earlier use case stream.
                    slotReachedEventUseCase(streamAdvertisementPosition,
                            mapToPositions(intentions),
                            mapToDisplayables(intentions))
                }.map {
                    // map is used only for this side effect, and ignoreElements discards its
                    // values.
                    advertisementEventsInteractor.sendAdSlotEvent(it.advertisementType, it.position)
                }
                .ignoreElements()
                .toObservable()
    }

    private fun mapToPositions(observable: Observable<Any>) = observable.ofType(
            MyNewsItemsVisibilityChangeIntention::class.java).map {
        it.fromIndex
    }.replay(1).refCount()

    private fun mapToDisplayables(observable: Observable<Any>) = observable
            .ofType(MyNewsItemsVisibilityChangeIntention::class.java)
            .map<Collection<Any>> {
                it.items
            }
            .distinctUntilChanged()
}
