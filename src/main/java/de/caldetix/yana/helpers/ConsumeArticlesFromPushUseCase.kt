package de.caldetix.yana.helpers

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.bufferTwo

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Debounce emits an ID only after it has stayed unchanged for 1000 ms, so articles passed faster
 * are ignored.
 */
private const val AD_CONSUMPTION_DEBOUNCE_MS = 1000L

/**
 * Use case for checking, whether the news article opened from the push notification
 * has been consumed. It is implemented, by using repository with push stream and the provided
 * stream of articles IDs, that is being "listened".
 *
 * @property pushArticlesStreamRepository The provider of the IDs of the articles from push.
 * @property schedulers The utility, providing schedulers among the app.
 */
class ConsumeArticlesFromPushUseCase @Inject constructor(
    private val pushArticlesStreamRepository: IPushArticlesStreamRepository,
    private val schedulers: ISchedulers)
    : IConsumeArticlesFromPushUseCase {

    /**
     * switchMap drops the check for the previous push article whenever the repository emits a new
     * one.
     */
    override fun execute(articleIdStream: Observable<String>): Observable<Unit> =
        pushArticlesStreamRepository.articlesFromPushOnceAndStream
            .switchMap { isNewArticle(articleIdStream, it) }
            .filter { it == true }
            .map {
                // The reset runs inside map, so it happens again for every subscriber of this
                // stream.
                pushArticlesStreamRepository.setPushArticle("")
            }

    // True once the stream moves away from the push article to another one.
    private fun isNewArticle(articleIdStream: Observable<String>,
                             adArticle: String): Observable<Boolean> =
        articleIdStream
            .debounce(AD_CONSUMPTION_DEBOUNCE_MS,
                TimeUnit.MILLISECONDS,
                schedulers.time("debounce_ad_consumption"))
            .bufferTwo()
            .map { adArticle == it.first && adArticle != it.second }
}
