/*
 * Passes the My News article stream of the article data model through two transformers in order.
 * The first turns the articles into a collection of displayable items, and the second wraps that
 * collection in an Option. Nothing is subscribed here, so the caller decides when the source is
 * read.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.interactors.interfaces.IMyNewsArticlesInteractor
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.CollectionToOptionTransformer
import de.caldetix.yana.internal.transfomers.ArticleDisplayableCollectionTransformer
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject
import rx.Observable

class MyNewsArticlesInteractor
@Inject constructor(private val articleDataModel: IArticleDataModel)
    : IMyNewsArticlesInteractor {

    override fun getArticlesOnceAndStream(): Observable<Option<Collection<Displayable>>>
            = articleDataModel
            .getMyNewsOnceAndStream()
            .compose(ArticleDisplayableCollectionTransformer())
            .compose(CollectionToOptionTransformer())
}
