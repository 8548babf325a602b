/*
 * Maps a displayable list to the position that MyNewsViewModel.getPositionOfArticleInModel reports
 * for the article id fixed at construction; this is the RxJava 2 twin of ScrollPositionOfArticle.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

internal class PositionOfArticle(private val articleId: String)
    : io.reactivex.functions.Function<List<Displayable>, Int> {
    override fun apply(it: List<Displayable>): Int
            = MyNewsViewModel.getPositionOfArticleInModel(articleId, it)

}
