/*
 * Turns remove-interest intentions into stats updates by down voting the article and then
 * recording a neutral interest state, each article in its own inner stream.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.upvote.usecase.IDownVoteArticleUseCase
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase
import de.caldetix.yana.common.upvote.usecase.InterestState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.RemoveInterestIntention
import de.caldetix.yana.stream.mvi.EmptyStreamResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamUpdateStatsResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Intention Processor which handles: removeInterest intention
 * The algorithm for this:
 *    1. Down votes the article
 *    2. Sends the interest interaction as neutral
 *    3. Emits StreamUpdateStatsResult, or EmptyStreamResult on error
 */
class DownVoteProcessor
@Inject constructor(
    private val downVoteArticleUseCase: IDownVoteArticleUseCase,
    private val sendInterestInteractionUseCase: ISendInterestInteractionUseCase
) : IProcessor<StreamResult> {

    // flatMap runs removals concurrently, so results for different articles can arrive in any
    // order.
    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        intentions.ofType(RemoveInterestIntention::class.java)
            .map { it.article }
            .flatMap { removeInterest(it) }

    // Errors are caught per article, so a failed removal yields EmptyStreamResult without ending
    // the outer intention stream.
    private fun removeInterest(article: Article): Observable<StreamResult> = downVoteArticleUseCase.invoke(article)
        .flatMapObservable {
            // Likes and shares come from the down vote response and are emitted only after the
            // interest interaction completes.
            sendInterestInteractionUseCase(InterestState.NEUTRAL, article)
                .andThen(Observable.just(StreamUpdateStatsResult(article, it.likes, it.shares) as StreamResult))
        }
        .onErrorReturn { EmptyStreamResult }
}
