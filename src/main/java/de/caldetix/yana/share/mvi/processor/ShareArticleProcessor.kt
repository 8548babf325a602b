/*
 * Turns share intentions of one injected class into results. It runs the share use case and maps
 * each successful ArticleWithStats through an injected builder.
 */
package de.caldetix.yana.share.mvi.processor

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.share.mvi.ShareArticleIntention
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Process incoming share article intention.
 */
open class ShareArticleProcessor<S : State, R : IResult<S>>
@Inject constructor(
    private val shareIntentionClass: Class<out ShareArticleIntention>,
    private val successResultBuilder: (ArticleWithStats) -> R,
    private val shareArticleUseCase: IShareArticleUseCase,
    private val schedulers: ISchedulers) : IProcessor<R> {
    /**
     * throttleFirst on the time scheduler drops any intention within 500 ms of an accepted one.
     * concatMapMaybe runs shares one after another in arrival order.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions
            .ofType(shareIntentionClass)
            .throttleFirst(500, TimeUnit.MILLISECONDS, schedulers.time())
            .concatMapMaybe { share(it.article, it.from, it.isFromPushLandingPage) }

    /**
     * Failures and runs longer than 5 seconds become an empty Maybe. No result is emitted, and the
     * stream keeps going instead of ending with an error.
     */
    protected fun share(article: Article,
                        from: String,
                        fromPushLandingPage: Boolean) =
        shareArticleUseCase
            .invoke(article, from, fromPushLandingPage)
            .toMaybe()
            .timeout(5, TimeUnit.SECONDS, schedulers.time())
            .onErrorResumeNext(Maybe.empty())
            .map(successResultBuilder)
}
