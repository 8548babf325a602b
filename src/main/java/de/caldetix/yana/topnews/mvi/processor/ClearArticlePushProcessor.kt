/*
 * Writes an empty string to the injected push repository's articleId for every
 * TopNewsPauseIntention in the intention stream, purely as a side effect.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.common.repositories.IArticlePushRepository
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsPauseIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ClearArticlePushProcessor @Inject constructor(
    private val articlePushRepository: IArticlePushRepository
) : IProcessor<TopNewsResult> {
    /**
     * Each pause runs one Completable, and flatMapCompletable plus toObservable mean the returned
     * stream never emits a TopNewsResult, only completion or an error.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsPauseIntention::class.java)
            .flatMapCompletable { Completable.fromAction { articlePushRepository.articleId = "" } }
            .toObservable()
}
