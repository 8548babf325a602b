/*
 * Checks an article id against push articles; the default never emits.
 */
package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Observable

interface IIsArticleFromPushUseCase {

    operator fun invoke(articleId: String): Observable<Boolean> {
        return Observable.never()
    }

}
