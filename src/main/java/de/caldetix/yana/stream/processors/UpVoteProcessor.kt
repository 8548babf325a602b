/*
 * Turns save-interest intentions into up votes and stats results, and shows a first-time message
 * while the preference flag upVotedFirstTime is false. The flag is read twice: once when the
 * intention arrives, to pick the leading result, and again after the up vote succeeds, to decide
 * whether to set it through the preference completable.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase
import de.caldetix.yana.common.upvote.usecase.InterestState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.SaveInterestIntention
import de.caldetix.yana.stream.mvi.EmptyStreamResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamShowFirstUpVoteMessageResult
import de.caldetix.yana.stream.mvi.StreamUpdateStatsResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Intention Processor which handles: "saveUpVoted" intention
 * The algorithm for this:
 *    1. Emits StreamShowFirstUpVoteMessageResult if the user never up voted before
 *    2. Up votes the article
 *    3. Sends the interest interaction as interested
 *    4. Emits StreamUpdateStatsResult
 */
class UpVoteProcessor
@Inject constructor(
    private val upVoteArticle: IUpVoteArticleUseCase,
    private val sendInterestInteractionUseCase: ISendInterestInteractionUseCase,
    private val preferenceProvider: IPreferenceProvider
) : IProcessor<StreamResult> {

    // flatMap lets several up votes run at once, so their results may interleave.
    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        intentions
            .ofType(SaveInterestIntention::class.java)
            .map { it.article }
            .flatMap(::saveUpVoted)

    private fun saveUpVoted(article: Article): Observable<StreamResult> {
        val firstResult = if (preferenceProvider.upVotedFirstTime) {
            EmptyStreamResult
        } else {
            StreamShowFirstUpVoteMessageResult
        }

        // firstResult is emitted before the up vote runs. A first up vote gives
        // StreamShowFirstUpVoteMessageResult, then the flag write, then StreamUpdateStatsResult;
        // later ones give EmptyStreamResult first. Any later failure replaces the stats with
        // EmptyStreamResult.
        return saveInDataModel(article)
            .flatMap {
                var updateStatsObservable = Observable
                    .just(
                        StreamUpdateStatsResult(article, it.likes, it.shares)
                            as StreamResult
                    )

                // The flag is read again instead of reusing firstResult, so a flag already set by
                // another up vote in the meantime is not written again.
                if (!preferenceProvider.upVotedFirstTime) {
                    val showFirstTimeDoneCompletable = preferenceProvider
                        .upVotedFirstTime()
                    updateStatsObservable = showFirstTimeDoneCompletable
                        .andThen(updateStatsObservable)
                }

                updateStatsObservable
            }
            .startWith(firstResult)
            .onErrorReturn { EmptyStreamResult }
    }

    // The up vote result is passed on only after the interested interaction completes, so a
    // failure there also ends in EmptyStreamResult.
    private fun saveInDataModel(article: Article): Observable<ArticleWithStats> = upVoteArticle.invoke(article)
        .flatMapObservable {
            sendInterestInteractionUseCase(InterestState.INTERESTED, article)
                .andThen(Observable.just(it))
        }
}
