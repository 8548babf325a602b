/*
 * Toggles an article's vote according to its stored interest. The current interest is read once,
 * then either the upvote path runs, sending an INTERESTED event and the prefs first-upvote step
 * before emitting the stats, or the downvote path runs, sending a NEUTRAL event and pairing the
 * returned counts with the original article. Each step starts only after the previous one
 * completes, so any failure ends the result with an error.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SwitchVoteArticleUseCase @Inject constructor(
    private val upvote: IUpVoteArticleUseCase,
    private val downVote: IDownVoteArticleUseCase,
    private val dataModel: IArticleInterestDataModel,
    private val prefs: IPreferenceProvider,
    private val event: ISendInterestInteractionUseCase
) : ISwitchVoteArticleUseCase {

    override fun invoke(article: Article): Single<ArticleWithStats> =
        dataModel.getArticleInterestOnceAndStream(article.id)
            .take(1)
            .map {
                // Upvote unless the article is already marked as interesting
                val interest = it.orNull()
                // A missing record yields true, so an article never voted on is upvoted; a stored
                // isInterested of true yields false and leads to a downvote.
                article to (interest == null || !interest.isInterested)
            }
            .switchMap { vote(it.first, it.second) }
            .singleOrError()

    private fun vote(article: Article, shouldUpvote: Boolean): Observable<ArticleWithStats> {
        return if (shouldUpvote) {
            upvote.invoke(article).flatMapObservable {
                event.invoke(InterestState.INTERESTED, article)
                    .andThen(prefs.upVotedFirstTime())
                    .andThen(Observable.just(it))
            }
        } else {
            downVote.invoke(article).flatMapObservable {
                event.invoke(InterestState.NEUTRAL, article)
                    .andThen(Observable.just(ArticleWithStats(article, it.likes, it.shares)))
            }
        }
    }
}
