/*
 * Supplies an RxJava 1 Observable that completes at once without emitting any article.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.beans.Article

import rx.Observable
import rx.functions.Func0

internal object EmptyArticleObservable : Func0<Observable<Article>> {
    override fun call() = Observable.empty<Article>()
}
