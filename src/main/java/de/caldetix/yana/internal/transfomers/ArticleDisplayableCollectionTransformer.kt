/*
 * Converts each emitted collection of articles into a list of Displayable items. Every item has
 * the same type, WTK by default, and carries its article's id. Source order is kept.
 */
package de.caldetix.yana.internal.transfomers

import android.os.Parcelable
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import rx.Observable

internal class ArticleDisplayableCollectionTransformer
    (private val displayableType: Displayable.Type = Displayable.Type.WTK) :
    Observable.Transformer<Collection<Article>, Collection<Displayable>> {

    override fun call(collectionObservable: Observable<Collection<Article>>): Observable<Collection<Displayable>> = with(collectionObservable) {
        map { it.toDisplayableArticles() }
    }

    private fun Collection<Article>.toDisplayableArticles(): Collection<Displayable> =
            mapTo(ArrayList(size)) { createArticleDisplayable(displayableType, asObj(it), it.id) }.toList()

    private fun createArticleDisplayable(type: Displayable.Type, option: Option<Parcelable>, s: String): Displayable {
        return Displayable(type, option.orNull(), s)
    }

}
