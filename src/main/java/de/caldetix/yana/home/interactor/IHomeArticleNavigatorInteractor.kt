/*
 * Declares card-showing actions for top-news and my-news articles, each returning an RxJava 1
 * Observable of the imported Unit type.
 */
package de.caldetix.yana.home.interactor

import de.caldetix.yana.internal.utils.rx.Unit

import rx.Observable

interface IHomeArticleNavigatorInteractor {
    fun showTopNewsArticleCardOnce(articleId: String, order: Int): Observable<Unit>
    fun showMyNewsArticleCardOnce(articleId: String, order: Int): Observable<Unit>
}
