/*
 * Looks up an article's position by id, either as an Int Observable or as a String stream.
 */
package de.caldetix.yana.internal.providers.interfaces

import io.reactivex.Observable

interface ITopNewsArticlePositionProvider {
    fun getArticlePosition(articleId: String): Observable<Int>

    fun getArticlePositionOfOnceAndStream(articleId: String): Observable<String>
}
