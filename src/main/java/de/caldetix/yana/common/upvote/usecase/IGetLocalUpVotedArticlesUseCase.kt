/*
 * Contract for observing the ids of locally upvoted articles.
 */
package de.caldetix.yana.common.upvote.usecase

import io.reactivex.Observable

interface IGetLocalUpVotedArticlesUseCase {
    operator fun invoke(): Observable<Set<String>>
}
