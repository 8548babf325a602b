/*
 * Shares articles announced through init intentions. It pulls the intent from each, keeps those
 * flagged as share notifications, extracts the article and reuses the parent's share step with
 * source "Card" and the push-landing-page flag set.
 */
package de.caldetix.yana.share.mvi.processor

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.util.article
import de.caldetix.yana.common.util.shareNotification
import de.caldetix.yana.internal.models.WithIntent
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.share.mvi.ShareArticleIntention
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Shares the article carried by an incoming init intention
 * whose intent is flagged as a share notification.
 */
class ShareNotificationProcessor<S : State, R : IResult<S>>
@Inject constructor(
    private val initIntentionClass: Class<out WithIntent>,
    shareIntentionClass: Class<out ShareArticleIntention>,
    successResultBuilder: (ArticleWithStats) -> R,
    shareArticleUseCase: IShareArticleUseCase,
    schedulers: ISchedulers) : ShareArticleProcessor<S, R>(
        shareIntentionClass,
        successResultBuilder,
        shareArticleUseCase,
        schedulers) {
    /**
     * This override replaces the parent's stream. Intentions of the share intention class are not
     * read here, and no 500 ms throttle applies.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> {
        val initIntentions = intentions.ofType(initIntentionClass)
        val shareIntentions = initIntentions
            .map { it.intent }
            .choose()
            .filter { it.shareNotification }

        // Each share inherits the parent's 5 second timeout and its turning of errors into empty
        // results. concatMapMaybe keeps the results in intent order.
        val shareNotifiedArticleIntentions = shareIntentions
            .map { it.article }
            .choose()
            .concatMapMaybe { share(it, "Card", true) }

        return shareNotifiedArticleIntentions
    }
}
