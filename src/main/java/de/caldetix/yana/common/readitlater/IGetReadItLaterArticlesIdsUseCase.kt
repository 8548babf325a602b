package de.caldetix.yana.common.readitlater

import io.reactivex.Observable

/**
 * Ids of the saved articles among [ids]; with no ids, the ids of all saved articles that also
 * exist as articles.
 */
interface IGetReadItLaterArticlesIdsUseCase {
    operator fun invoke(ids: List<String> = emptyList()): Observable<Set<String>>
}
