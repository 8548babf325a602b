/*
 * Looks up the article id fixed at construction in any displayable collection through
 * MyNewsViewModel.getPositionOfArticleInModel and returns the resulting int; this is the RxJava 1
 * counterpart of PositionOfArticle.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal class ScrollPositionOfArticle(private val articleId: String)
    : Func1<Collection<Displayable>, Int> {
    override fun call(collection: Collection<Displayable>): Int {
        return MyNewsViewModel.getPositionOfArticleInModel(articleId, collection)
    }
}
