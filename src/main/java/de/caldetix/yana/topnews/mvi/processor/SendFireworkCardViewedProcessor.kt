/*
 * Sends analytics for playlist cards seen on top news, but only when the screen is exited.
 * Intentions for visible cards are narrowed to playlist items and paired with an index. Each exit
 * signal then takes the most recent of these. Distinct on the index stops the same indexed card
 * from being reported again on later exits. The returned stream emits no results. It only
 * completes or errors.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.processor.IExitScreenTrigger
import de.caldetix.yana.internal.rx.Index
import de.caldetix.yana.internal.rx.indexed
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.event.ITopNewsEventInteractor
import de.caldetix.yana.topnews.mvi.TopNewsCardVisibleIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel
import de.caldetix.yana.video.mvi.viewmodel.isPlayList

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.cast
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

/**
 * This class represents the Firework Card Viewed processor.
 */
class SendFireworkCardViewedProcessor @Inject constructor(
        private val exitTopNews: IExitScreenTrigger,
        private val event: ITopNewsEventInteractor) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        val exitSignals = exitTopNews.invoke(intentions)

        // Cards reported as hidden are dropped here. The cast is needed because filter does not
        // narrow the model's type.
        val fireworks = intentions.ofType<TopNewsCardVisibleIntention>()
                .filter { it.visible }
                .map { it.model }
                .filter { it.isPlayList() }
                .cast<VideoPlaylistItemViewModel>()

        // On each exit, report the latest visible playlist card once per card index
        return exitSignals
                .withLatestFrom(fireworks.indexed(),
                        BiFunction { _: Unit, fireworkView: Index<VideoPlaylistItemViewModel> -> fireworkView })
                .distinct { it.index }
                .map { it.item }
                .switchMapCompletable {
                    Completable.fromAction {
                        // If this throws, the Completable errors, and the whole processor stream
                        // terminates.
                        event.viewed(it)
                    }
                }.toObservable()
    }
}
