/*
 * Declares one execute call that maps an Article to a Boolean Observable.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Observable

interface IArticleMarkedAsReadItLaterUseCase {
    fun execute(article: Article): Observable<Boolean>
}
