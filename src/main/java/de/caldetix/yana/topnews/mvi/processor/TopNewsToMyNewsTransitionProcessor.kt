/*
 * Emits a TransitionResult when a transition intention arrives while the last top news card is
 * shown on the top news page. Visibility changes and the navigation page stream combine into one
 * boolean. Each new value restarts the listener for transition intentions, which drops them while
 * the value is false. An accepted intention waits out the delay and completes
 * prefs.transitionMnDone() before anything is emitted.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsToMyNewsTransitionIntention
import de.caldetix.yana.topnews.mvi.TransitionResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TopNewsToMyNewsTransitionProcessor @Inject constructor(
    private val nav: IHomeNavigationInteractor,
    private val prefs: IPreferenceProvider,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> {
        // switchMap disposes the previous inner chain on each new boolean, so a pending delay is
        // cancelled if the user leaves the last card or the page.
        val observable = getInLastTopNewsCard(intentions)
            .switchMap { isInLastCard ->
                intentions.ofType(TopNewsToMyNewsTransitionIntention::class.java)
                    .filter { isInLastCard }
                    .switchMap { wait2SecondsOnce() }
                    .switchMap { prefs.transitionMnDone().andThen(Observable.just(Unit)) }
            }
        return observable
            .map { TransitionResult }
    }

    private fun getInLastTopNewsCard(intentions: Observable<Any>): Observable<Boolean> {
        // Nothing is emitted until both sources have produced a value. For example, toIndex 4 with
        // 5 items on TOPNEWS yields true.
        return Observable.combineLatest(
            intentions
                .ofType(TopNewsItemsVisibilityChangeIntention::class.java)
                .map { it.toIndex == it.items.size - 1 },
            nav.currentPageOnceAndStreamV2
                .choose()
                .map { it == HomePage.TOPNEWS }
                .toObservable(),
            BiFunction { isInLastCard: Boolean, isTopNews: Boolean -> isInLastCard && isTopNews }
        )
    }

    // Delays only until the transition has been marked as done once.
    private fun wait2SecondsOnce(): Observable<Long> {
        // A true flag maps to 0 ms and false to 2200 ms on the computation scheduler, and each
        // flag emission gets its own delay.
        return prefs.transitionMnDone
            .map { if (it) 0L else ANIMATION_DURATION }
            .flatMap { Observable.just(it).delay(it, TimeUnit.MILLISECONDS, schedulers.computation) }
    }

    private companion object {
        /**
         * Milliseconds.
         */
        private const val ANIMATION_DURATION = 2200L
    }
}
