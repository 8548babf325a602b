/*
 * Decides when the intro count view shows and when its hide animation starts. Page changes (only
 * while the first item is visible) merge with the current page read whenever the first item
 * becomes visible. MYNEWS is dropped, and each remaining page is turned into a TOPNEWS flag that
 * goes to the proxy, which the visibility stream merges with raw item visibility. The proxy is fed
 * only while the hiding stream is subscribed.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.IIntroCountVisibilityInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.Transformers.choose
import de.caldetix.yana.internal.ui.IFirstViewVisibilityProvider
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxProxy

import java.util.concurrent.TimeUnit.MILLISECONDS

import javax.inject.Inject

import rx.Observable
import rx.Observable.empty
import rx.Observable.merge
import rx.Observable.timer

class IntroCounterVisibilityInteractor @Inject constructor(
    resourceProvider: IResourceProvider,
    private val firstViewVisibilityListener: IFirstViewVisibilityProvider,
    private val schedulersProvider: ISchedulerProvider,
    private val homeNavigationInteractor: IHomeNavigationInteractor
) : IIntroCountVisibilityInteractor {

    private val timerDuration = resourceProvider
            .getInteger(R.integer.top_new_intro_count_fade_timer_duration)

    private val introCountVisibilityProxy: IRxProxy<Boolean> = RxProxy.create()

    /**
     * The switchMap makes each new flag drop any pending timer, so leaving TOPNEWS before the
     * timer ends cancels the hide without emitting; a true flag restarts the countdown.
     */
    override fun getAnimateHidingIntroCountStream(): Observable<Unit> =
        homeNavigationInteractor.currentPageOnceAndStream
            .compose(choose())
            .filter { firstViewVisibilityListener.isFirstItemVisible }
            .mergeWith(itemVisibilityAdaptedStream)
            .filter { HomePage.MYNEWS != it }
            .map { it == HomePage.TOPNEWS }
            .doOnNext(introCountVisibilityProxy::publish)
            .observeOn(schedulersProvider.time())
            .switchMap { if (it) getIntroCountHideTimerObservable() else empty() }
            .subscribeOn(schedulersProvider.computation())

    /**
     * Both sources are merged unfiltered, so item visibility can show or hide the view
     * independently of the page flag.
     */
    override fun getIntroCountViewVisibilityStream(): Observable<Boolean> =
        merge(
            firstViewVisibilityListener.itemVisibilityStream,
            introCountVisibilityProxy.asObservable(schedulersProvider.computation())
        )

    override fun getIntroCountViewVisibilityPercentageStream(): Observable<Float> =
        firstViewVisibilityListener.itemDisplayedPercentageStream

    private fun getIntroCountHideTimerObservable(): Observable<Unit> {
        // Emits once, e.g. a duration of 3000 gives one Unit 3000 ms after the TOPNEWS flag.
        return timer(timerDuration.toLong(), MILLISECONDS, schedulersProvider.time()).map { Unit }
    }

    /**
     * The getter builds a new chain on each access; it ignores false visibility events and reads
     * the page at emission time.
     */
    private val itemVisibilityAdaptedStream: Observable<HomePage>
        get() = firstViewVisibilityListener.itemVisibilityStream
            .filter { it }
            .map { homeNavigationInteractor.currentPage }
            .compose(choose())
}
