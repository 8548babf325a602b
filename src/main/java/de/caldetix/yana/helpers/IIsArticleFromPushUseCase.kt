/*
 * Contract for a Boolean stream of whether push article ids match an id.
 */
package de.caldetix.yana.helpers

import io.reactivex.Observable

interface IIsArticleFromPushUseCase {
    operator fun invoke(articleId: String) : Observable<Boolean>
}
