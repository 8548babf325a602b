package de.caldetix.yana.internal.interactors

import android.os.Parcelable

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import rx.Observable

/**
 * Every article in a batch gets the same type, WTK unless another is passed.
 */
class ArticleDisplayableCollectionTransformer(private val displayableType: Displayable.Type = Displayable.Type.WTK) : Observable.Transformer<Collection<Article>, Collection<Displayable>> {
    /**
     * Transform the source observable by chaining operators.
     *
     * @param collectionObservable the source observable to transform
     * @return the transformed observable; the returned observable may be of another type (R) than the source (T)
     */
    override fun call(collectionObservable: Observable<Collection<Article>>): Observable<Collection<Displayable>> {
        // Each emitted collection becomes a new list with one Displayable per article, in source
        // order. An empty collection gives an empty list, and errors pass through unchanged.
        return collectionObservable
                .map { articles ->
                    articles.map { article ->
                        createArticleDisplayable(displayableType,
                                article.asObj<Article, Parcelable>(),
                                article.id()) }
                            .toList()
                }
    }

    /**
     * The model is the article wrapped as a Parcelable option, keyed by the article's id.
     */
    private fun createArticleDisplayable(type: Displayable.Type,
                                         model: Option<Parcelable>,
                                         id: String)
            = Displayable.builder()
            .model(model)
            .type(type)
            .id(id)
            .build()
}
