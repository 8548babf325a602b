/*
 * Wraps an IStore of ArticleInterest records keyed by article id, exposing reads as Observables
 * and writes as Completables. observeInterests emits a one-time snapshot of all records first and
 * then the store's continuing stream. save and remove apply the store operators on the computation
 * scheduler.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.StorePutOperatorV2
import de.caldetix.yana.internal.models.stores.StoreRemoveOperatorV2
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Class representing the ArticleInterestDataModel.
 */
class ArticleInterestDataModel @Inject constructor(
        private val articleInterestStore: IStore<ArticleInterest>,
        private val schedulers: ISchedulers) : IArticleInterestDataModel {

    override fun getArticleInterestOnceAndStream(articleId: String): Observable<Option<ArticleInterest>> =
            articleInterestStore.getOnceAndStream(Id.from(articleId))

    /**
     * The Id built from "*" is the key for fetching all records; firstOrError keeps only the first
     * collection and fails if the store completes without emitting.
     */
    fun allInterestsOnce(): Single<List<ArticleInterest>> = articleInterestStore.getAllOnce(Id.from("*"))
            .firstOrError()
            .map { it.toList() }

    override fun observeInterests(): Observable<List<ArticleInterest>> {
        val previousInterests = allInterestsOnce()
                .toObservable()
        val newInterests = articleInterestStore.getAllStream(Id.from("*"))
                .map { it.toList() }
        // concat subscribes to the continuing stream only after the snapshot is emitted, so the
        // snapshot always comes first.
        return Observable.concat(previousInterests, newInterests)
    }

    override fun save(articleInterest: ArticleInterest): Completable =
            Single.just(articleInterest)
                    .observeOn(schedulers.computation)
                    .lift(StorePutOperatorV2(articleInterestStore))
                    .subscribeOn(schedulers.computation)
                    .ignoreElement()

    /**
     * The article id becomes an Id before the remove operator runs; the emitted element is
     * dropped, so callers see only completion or error.
     */
    override fun remove(articleId: String): Completable =
            Single.just(articleId)
                    .map { Id.from(it) }
                    .observeOn(schedulers.computation)
                    .lift(StoreRemoveOperatorV2(articleInterestStore))
                    .subscribeOn(schedulers.computation)
                    .ignoreElement()
}
