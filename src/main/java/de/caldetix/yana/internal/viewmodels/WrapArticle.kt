/*
 * Wraps one article in an RxJava 1 Observable that emits it once and then completes.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.beans.Article

import rx.Observable
import rx.functions.Func1

internal object WrapArticle : Func1<Article, Observable<Article>> {
    override fun call(article: Article): Observable<Article> = Observable.just(article)
}
