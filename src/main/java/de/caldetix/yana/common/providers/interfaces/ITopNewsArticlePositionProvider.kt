/*
 * Declares lookups of a top-news article's position by id, as Int or String streams.
 */
package de.caldetix.yana.common.providers.interfaces

import io.reactivex.Observable

interface ITopNewsArticlePositionProvider {
    fun getArticlePosition(articleId: String): Observable<Int>
    fun getArticlePositionOfOnceAndStream(articleId: String): Observable<String>
}
