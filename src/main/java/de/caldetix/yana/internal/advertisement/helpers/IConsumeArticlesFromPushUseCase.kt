/*
 * Contract turning a stream of article ids into consumption signals.
 */
package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Observable

interface IConsumeArticlesFromPushUseCase {

    fun execute(articleIdStream: Observable<String>): Observable<Unit>

}
