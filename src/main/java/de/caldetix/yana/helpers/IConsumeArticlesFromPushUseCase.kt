package de.caldetix.yana.helpers

import io.reactivex.Observable

/**
 * execute emits once each time the push article is left.
 */
interface IConsumeArticlesFromPushUseCase {
    /**
     * @param articleIdStream the stream of IDs of the articles.
     */
    fun execute(articleIdStream: Observable<String>): Observable<Unit>
}
