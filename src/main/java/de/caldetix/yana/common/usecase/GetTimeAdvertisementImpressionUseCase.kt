/*
 * Measures the time from subscription until the view pager position, the home page or the activity
 * state first changes, and returns that time inside a copy of the given advertisement event. The
 * three change streams are merged, and each one drops its first emission, so only a later emission
 * ends the measurement. If every stream completes without such a change, the returned Maybe
 * completes empty.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener
import de.caldetix.yana.internal.viewmodels.pojos.AdvertisementEvent
import de.caldetix.yana.providers.IActivityStateProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class GetTimeAdvertisementImpressionUseCase @Inject constructor(
    private val viewPagerListener: IViewPagerSelectedPositionListener,
    private val homeNavigationInteractor: IHomeNavigationInteractor,
    private val activityStateProvider: IActivityStateProvider,
    private val schedulers: ISchedulers
) : IGetTimeAdvertisementImpressionUseCase {
    override operator fun invoke(event: AdvertisementEvent): Maybe<AdvertisementEvent> {
        // Whichever of the three streams emits first ends the timing. timeInterval on the
        // computation scheduler measures the gap in milliseconds, and firstElement keeps only that
        // one result and then stops listening.
        return Observable.merge(
            getStreamPositionChanged(),
            getPageChanged(),
            getActivityStateChange()
        )
            .timeInterval(schedulers.computation)
            .firstElement()
            // negative intervals are clamped to zero
            .map { data ->
                if (data.time() >= 0) {
                    data.time()
                } else {
                    0L
                }
            }
            .map {
                // The measured milliseconds go into the third constructor slot, and the type,
                // provider and both slots are copied unchanged from the input event.
                AdvertisementEvent(
                    event.advertisementType,
                    event.advertisementProvider,
                    it,
                    event.requestSlot,
                    event.viewedSlot
                )
            }
    }

    /**
     * Each helper skips one emission and maps the rest to Unit, so that the three streams of
     * different types can be merged.
     */
    private fun getStreamPositionChanged(): Observable<Unit> =
        viewPagerListener.selectedPositionStream.skip(1).map { }

    /**
     * The navigation stream is passed through toObservable so it matches the other two merged
     * streams.
     */
    private fun getPageChanged(): Observable<Unit> =
        homeNavigationInteractor.navigatePageStreamV2.skip(1).map { }.toObservable()

    private fun getActivityStateChange(): Observable<Unit> =
        activityStateProvider.getActivityStateOnceAndStream().skip(1).map { }
}
