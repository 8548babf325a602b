package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Completable

/**
 * The implementation tags a "Liked Content" event only when subscribed.
 */
interface ISendInterestInteractionUseCase {
    /**
     * Report to analytics the user upvotes.
     */
    operator fun invoke(interestState: InterestState, article: Article): Completable
}
