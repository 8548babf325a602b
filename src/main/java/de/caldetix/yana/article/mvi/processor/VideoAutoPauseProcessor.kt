package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleState
import de.caldetix.yana.article.mvi.PauseVideoResult
import de.caldetix.yana.article.mvi.VideoStartedIntention
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Processor for auto-pause in article video view
 *
 * @property remoteConfigService implementation of [IRemoteConfigService] to get configuration
 * @constructor Main constructor.
 */
class VideoAutoPauseProcessor @Inject constructor(
    private val remoteConfigService: IRemoteConfigService,
    private val schedulers: ISchedulers
) : IProcessor<ArticleResult> {
    /**
     * Processes a set of [Observable] intentions into a set of render actions.
     *
     * @property intentions The [Observable] which will yield intentions.
     * @property stateStore The [IStateStore], which can be
     * used to query for the latest model.
     * @return The [Observable], which yields [ArticleResult]s.
     */
    override fun processIntentions(
            intentions: Observable<Any>,
            stateStore: IStateStore
    ): Observable<ArticleResult> = intentions
            .ofType(VideoStartedIntention::class.java)
            .take(1)
            .flatMap {
                // Because of take(1), only the first video start per subscription schedules a
                // pause; later starts are ignored.
                schedulePause(it, stateStore)
            }

    /**
     * flatMap keeps earlier schedules alive, so every config value that passes the filter
     * schedules its own pause.
     */
    private fun schedulePause(intention: VideoStartedIntention, store: IStateStore): Observable<ArticleResult> = remoteConfigService
            .videoAutoPauseInSeconds
            .asObservableV2()
            .filter {
                // It must be at least 0 and below the video's duration
                it >= 0 && it.toDouble().compareTo(intention.duration) < 0
            }
            .flatMap {
                // For example, a value of 10 with a duration of 8.5 is dropped, so that video
                // never pauses.
                pauseDelayedIfNotFullScreen(it, store)
            }

    /**
     * The delay runs on schedulers.time(), and the full-screen state is read only after the wait.
     */
    private fun pauseDelayedIfNotFullScreen(l: Long, store: IStateStore): Observable<ArticleResult> {
        return Observable.just(l)
                .delay(l, TimeUnit.SECONDS, schedulers.time())
                .filter {
                    // Entering full screen during the wait cancels the pause, and a missing flag
                    // counts as not full screen.
                    !(store.getState(ArticleState::class.java).fullScreen.get() ?: false)
                }
                .map {
                    PauseVideoResult as ArticleResult
                }
    }
}
