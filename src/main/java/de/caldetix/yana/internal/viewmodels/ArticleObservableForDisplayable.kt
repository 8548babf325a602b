/*
 * RxJava 1 function that turns a Displayable into its Article observable by delegating to
 * MyNewsViewModel.getArticleObservable; a null input throws NullPointerException.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.pojos.Displayable

import rx.Observable
import rx.functions.Func1

internal object ArticleObservableForDisplayable : Func1<Displayable, Observable<Article>> {
    override fun call(displayable: Displayable?): Observable<Article> {
        return MyNewsViewModel.getArticleObservable(displayable!!)
    }
}
