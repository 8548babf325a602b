/*
 * Reads all stored article interests once and reduces them to the set of ids of articles marked
 * interested. If reading or filtering fails, it emits an empty set instead.
 */
package de.caldetix.yana.common.interest.usecase

import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import io.reactivex.Observable
import javax.inject.Inject

class GetInterestedUseCase @Inject constructor(
        private val interestsDataModel: IArticleInterestDataModel) : IGetInterestedUseCase {

    override operator fun invoke(): Observable<Set<String>> = interestsDataModel
            .allInterestsOnce
            .flatMap {
                extractItems(it)
            }
            .onErrorReturn { emptySet() }

    private fun extractItems(it: MutableCollection<ArticleInterest>): Observable<Set<String>> {
        return Observable.fromCallable {
            // toSet collapses repeated ids, so an article listed twice appears once.
            it.filter { it.isInterested }.map { it.articleId }.toSet()
        }
    }
}
