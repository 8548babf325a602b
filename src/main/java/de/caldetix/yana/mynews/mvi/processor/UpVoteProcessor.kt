/*
 * Turns each save-interest intention into an up vote plus an interested interaction, then emits
 * the updated like and share counts. While the preference upVotedFirstTime reads false, it first
 * emits a one-time message result. Before the counts, it also runs
 * preferenceProvider.upVotedFirstTime().
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.usecase.ISendInterestInteractionUseCase
import de.caldetix.yana.common.upvote.usecase.IUpVoteArticleUseCase
import de.caldetix.yana.common.upvote.usecase.InterestState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.EmptyMyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsShowFirstUpVoteMessageResult
import de.caldetix.yana.mynews.mvi.MyNewsUpdateStatsResult
import de.caldetix.yana.mynews.mvi.SaveInterestIntention

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Generate [MyNewsResult] from [SaveInterestIntention] and related side effects
 */
class UpVoteProcessor @Inject constructor(
    private val upVoteArticle: IUpVoteArticleUseCase,
    private val sendInterestInteractionUseCase: ISendInterestInteractionUseCase,
    private val preferenceProvider: IPreferenceProvider
) : IProcessor<MyNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        return intentions.ofType(SaveInterestIntention::class.java)
            .map { it.article }
            .flatMap { saveInterest(it) }
    }

    /**
     * startWith reads the flag when this chain is built, before the vote runs, and the flatMap
     * reads it again afterwards. Example for a first vote: the flag is false, so
     * MyNewsShowFirstUpVoteMessageResult comes first, then the vote succeeds, upVotedFirstTime()
     * completes and MyNewsUpdateStatsResult follows. Later votes emit EmptyMyNewsResult first
     * instead.
     */
    private fun saveInterest(article: Article): Observable<MyNewsResult> {
        return saveInDataModel(article)
            .flatMap {
                val likedResult: Observable<MyNewsResult> =
                    Observable.just(MyNewsUpdateStatsResult(article, it.likes, it.shares))
                if (!preferenceProvider.upVotedFirstTime) {
                    preferenceProvider
                        .upVotedFirstTime()
                        .andThen(likedResult)
                } else {
                    likedResult
                }
            }
            .startWith(if (preferenceProvider.upVotedFirstTime) EmptyMyNewsResult else MyNewsShowFirstUpVoteMessageResult)
            .onErrorReturn { EmptyMyNewsResult }
    }

    private fun saveInDataModel(article: Article): Observable<ArticleWithStats> {
        // The article's stats pass on only after the interaction call completes.
        return upVoteArticle.invoke(article)
            .flatMapObservable {
                sendInterestInteractionUseCase
                    .invoke(InterestState.INTERESTED, article)
                    .andThen(Observable.just(it))
            }
    }
}
