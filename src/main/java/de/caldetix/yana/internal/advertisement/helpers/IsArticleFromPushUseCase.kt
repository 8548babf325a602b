package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Re-evaluated on every repository emission, so a later push or clearing flips the answer to
 * false; nothing emits until the repository emits.
 */
class IsArticleFromPushUseCase @Inject constructor(
    private val pushArticlesStreamRepository: IPushArticlesStreamRepository
) : IIsArticleFromPushUseCase {

    /**
     * Checks whether the article is the one from the push notification.
     *
     * @param articleId The ID of the article to check.
     * @return Whether the article is from push notification or not.
     */
    override operator fun invoke(articleId: String): Observable<Boolean> =
        pushArticlesStreamRepository
            .getArticlesFromPushOnceAndStream()
            // here we know that the current article is a push article, or not,
            // so either true or false is emitted.
            .map { it == articleId }
}
