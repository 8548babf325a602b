/*
 * Reports one article's new interest state as a Completable.
 */
package de.caldetix.yana.common.interest.usecase

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Completable

interface ISendInterestInteractionUseCase {
    operator fun invoke(interestState: InterestState, article: Article): Completable
}
