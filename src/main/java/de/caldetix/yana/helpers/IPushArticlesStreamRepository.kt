/*
 * Contract for storing push article ids and exposing them as an Observable.
 */
package de.caldetix.yana.helpers

import io.reactivex.Observable

interface IPushArticlesStreamRepository {
    val articlesFromPushOnceAndStream: Observable<String>
    fun setPushArticle(messageId: String)
}
