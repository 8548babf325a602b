/*
 * Contract for storing the push article id and streaming its values.
 */
package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Observable

interface IPushArticlesStreamRepository {

    fun setPushArticle(messageId: String)

    fun getArticlesFromPushOnceAndStream(): Observable<String>

}
