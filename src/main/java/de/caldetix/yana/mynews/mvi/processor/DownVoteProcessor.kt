/*
 * Turns each remove-interest intention into a down vote followed by a neutral interest
 * interaction, then emits the article's updated like and share counts.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase
import de.caldetix.yana.common.upvote.usecase.InterestState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.EmptyMyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsUpdateStatsResult
import de.caldetix.yana.mynews.mvi.RemoveInterestIntention

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Generate [MyNewsResult] from [RemoveInterestIntention] and related side effects
 */
class DownVoteProcessor @Inject constructor(
    private val downVoteArticleUseCase: IDownVoteArticleUseCase,
    private val sendInterestInteractionUseCase: ISendInterestInteractionUseCase
) : IProcessor<MyNewsResult> {
    /**
     * flatMap handles each article independently, so results can arrive in a different order than
     * the intentions.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        return intentions.ofType(RemoveInterestIntention::class.java)
            .map { it.article }
            .flatMap { removeInterest(it) }
    }

    private fun removeInterest(article: Article): Observable<MyNewsResult> {
        // The stats result is emitted only after the interaction call completes. A failure in
        // either step becomes EmptyMyNewsResult inside this per-article stream, so the outer
        // intention stream keeps running.
        return downVoteArticleUseCase.invoke(article)
            .flatMapObservable {
                sendInterestInteractionUseCase
                    .invoke(InterestState.NEUTRAL, article)
                    .andThen(Observable.just<MyNewsResult>(MyNewsUpdateStatsResult(article, it.likes, it.shares)))
            }
            .onErrorReturn { EmptyMyNewsResult }
    }
}
