package de.caldetix.yana.internal.advertisement.helpers

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.bufferTwo

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ConsumeArticlesFromPushUseCase @Inject constructor(
    private val pushArticlesStreamRepository: IPushArticlesStreamRepository,
    private val schedulers: ISchedulers
) : IConsumeArticlesFromPushUseCase {

    /**
     * switchMap drops the running check whenever the repository emits a new push article, so only
     * the latest one is compared against viewed ids.
     */
    override fun execute(articleIdStream: Observable<String>): Observable<Unit> {
        // makes sure that if the push set the article id before,
        // that the article id is still the same as before, since the debounce time.
        // pushArticlesStreamRepository.getArticlesFromPushOnceAndStream() is behavior.
        return pushArticlesStreamRepository
            .getArticlesFromPushOnceAndStream()
            .switchMap { isNewArticle(articleIdStream, it) }
            .filter { it }
            // at this point we know that the article is new and consumed,
            // so just clean the stream of the push
            .map { pushArticlesStreamRepository.setPushArticle("") }
    }

    /**
     * Ids count only after staying unchanged for 1000 ms; true only when the first of the pair is
     * the push article and the second differs.
     */
    private fun isNewArticle(articleIdStream: Observable<String>, adArticle: String): Observable<Boolean> =
        articleIdStream
            .debounce(
                DEBOUNCE_TIME,
                TimeUnit.MILLISECONDS,
                schedulers.time("debounce_ad_consumption")
            ).bufferTwo()
            .map { adArticle == it.first && adArticle != it.second }

    companion object {
        private const val DEBOUNCE_TIME = 1000L
    }
}
