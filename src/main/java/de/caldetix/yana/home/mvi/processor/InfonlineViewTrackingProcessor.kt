package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

/**
 * This Processor is responsible for tracking views.
 * It will send an Infonline HOME event every time the main home page is shown.
 *
 * @param homeNavigationProvider provides the current home page
 * @param trackingService used to log events
 * */
class InfonlineViewTrackingProcessor @Inject constructor(
    private val homeNavigationProvider: IHomeNavigationInteractor,
    private val trackingService: IAdsTrackingService
) : IProcessor<MainResult> {

    /**
     * Results come from the current-page stream, not from intentions. Nothing is ever emitted. A
     * logging failure is logged here but still ends the stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        homeNavigationProvider.currentPageOnceAndStream
            .toV2Observable()
            .map { it.toHomeEvent() }
            .choose()
            .flatMapCompletable { event -> Completable.fromAction { trackingService.logEvent(event) } }
            .doOnError { Timber.e(it, "Cannot send Infonline HOME event.") }
            .toObservable()

    /**
     * Yields an event only for MAIN. Any other page, or an empty Option, gives no event, so
     * nothing is tracked.
     */
    private fun Option<HomePage>.toHomeEvent() = filter { it == HomePage.MAIN }
        .map {
            InfonlineEvent.HOME
        }
}
