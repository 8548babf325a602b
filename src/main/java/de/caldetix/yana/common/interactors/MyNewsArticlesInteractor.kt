/*
 * Turns the data model's MyNews article stream into Displayable collections wrapped in Option.
 * Each emission goes through two transformers in order: first into a Displayable collection, then
 * into an Option.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.interactors.interfaces.IMyNewsArticlesInteractor
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.CollectionToOptionTransformer
import de.caldetix.yana.internal.transfomers.ArticleDisplayableCollectionTransformer
import de.caldetix.yana.internal.utils.option.Option

import javax.inject.Inject

import rx.Observable

class MyNewsArticlesInteractor @Inject constructor(
        private val articleDataModel: IArticleDataModel
) : IMyNewsArticlesInteractor {

    /**
     * The Option transformer is applied to the already converted Displayable collection, so the
     * two compose calls must keep this order.
     */
    override fun getArticlesOnceAndStream(): Observable<Option<Collection<Displayable>>> =
        articleDataModel
                .getMyNewsOnceAndStream()
                .compose(ArticleDisplayableCollectionTransformer())
                .compose(CollectionToOptionTransformer())

}
