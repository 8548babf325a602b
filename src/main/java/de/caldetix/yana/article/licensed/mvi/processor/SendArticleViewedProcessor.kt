/*
 * Reports a viewed event for a licensed article at most once per subscription. It pairs the first
 * successfully loaded article from the state store with the position carried by a resume
 * intention. The two streams are combined, so nothing is sent until both have produced a value, in
 * either order. The processor emits no results of its own: the returned observable only completes
 * or fails with the event call.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.article.licensed.interactor.ILicensedEventInteractor
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResumeIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.common.util.getArticlePosition
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Sends an article viewed event once, as soon as the article is loaded
 * and a resume intention with its position has been received.
 */
class SendArticleViewedProcessor @Inject constructor(
        private val event: ILicensedEventInteractor
) : IProcessor<ArticleLicensedResult> {

    /**
     * combineLatest waits for one Success article and one resume position; take(1) then keeps the
     * first pair and disposes both sources, so later resumes or reloads send nothing. An empty
     * position Option becomes null for articleViewed, and an error from that Completable ends the
     * stream.
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore):
            Observable<ArticleLicensedResult> = Observable
            .combineLatest(
                    stateStore
                            .observeState(ArticleLicensedState::class.java)
                            .map { state -> state.article }
                            .ofType(ArticleLicensedBodyState.Success::class.java),
                    intentions
                            .ofType(ArticleLicensedResumeIntention::class.java)
                            .map { intention -> intention.intent.getArticlePosition() },
                    BiFunction<
                            ArticleLicensedBodyState.Success,
                            Option<Int>,
                            Pair<Article, Option<Int>>> { state, position ->
                        state.model.article to position
                    })
            .take(1)
            .flatMapCompletable { (article, articlePosition) ->
                event.articleViewed(article, articlePosition.orNull())
            }
            .toObservable<ArticleLicensedResult>()
}
