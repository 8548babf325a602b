/*
 * Tells whether an article came from push by comparing each id from the push articles stream with
 * the given id, emitting true or false.
 */
package de.caldetix.yana.helpers

import io.reactivex.Observable

import javax.inject.Inject

class IsArticleFromPushUseCase @Inject constructor(
    private val pushArticlesStreamRepository: IPushArticlesStreamRepository
) : IIsArticleFromPushUseCase {

    override operator fun invoke(articleId: String) : Observable<Boolean> = pushArticlesStreamRepository
        .articlesFromPushOnceAndStream
        .map { pushArticleId ->
            pushArticleId == articleId
        }
}
