package de.caldetix.yana.common.upvote.processor

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable
import io.reactivex.Observable.just

import java.util.concurrent.TimeUnit.MILLISECONDS

import javax.inject.Inject

class SwitchVoteProcessor<Result>
@Inject constructor(
    private val switchVote: ISwitchVoteArticleUseCase,
    private val prefs: IPreferenceProvider,
    private val voteIntentionClass: Class<out VoteIntention>,
    private val firstVoteMessageResult: Result,
    private val updateResult: (ArticleWithStats) -> Result,
    private val errorResult: Result
) : IProcessor<Result> {

    /**
     * Each new intention cancels the vote still in flight through switchMap. The first-vote
     * message is emitted before the update only while upVotedFirstTime is false, checked when each
     * intention subscribes. An error in one vote emits errorResult and ends only that vote, so later
     * intentions are still processed.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        intentions
            .ofType(voteIntentionClass)
            .filterBurst
            .switchMap {
                switchVote(it.article)
                    .toObservable()
                    .map(updateResult).startWith(
                        just(firstVoteMessageResult)
                            .filter { !prefs.upVotedFirstTime }
                    )
                    .onErrorReturn { errorResult }
            }

    private companion object {
        // Ignores repeated intentions arriving within 500 ms of the last accepted one.
        val <T> Observable<T>.filterBurst: Observable<T>
            get() = throttleFirst(500, MILLISECONDS)
    }
}
