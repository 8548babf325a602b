/*
 * Reads, saves and removes ArticleInterest entries in a store keyed by Id. Reads return the
 * store's own stream. Writes wrap a single item in an Observable that runs the store operator on
 * the computation scheduler and reports completion as Unit. Writes are cold: nothing reaches the
 * store until the returned Observable is subscribed.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.models.stores.StorePutOperator;
import de.caldetix.yana.internal.models.stores.StoreRemoveOperator;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;

public class ArticleInterestDataModel implements IArticleInterestDataModel {
    private final IStore<ArticleInterest> mArticleInterestStore;
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public ArticleInterestDataModel(final IStore<ArticleInterest> articleInterestStore,
                                    final ISchedulerProvider schedulerProvider) {
        mArticleInterestStore = Preconditions.get(articleInterestStore);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public Observable<Option<ArticleInterest>> getArticleInterestOnceAndStream(final String id) {
        // The string id is converted with Id.from before the lookup so it matches the store's key
        // type.
        return mArticleInterestStore.getOnceAndStream(Id.from(id));
    }

    @Override
    public Observable<Unit> save(final ArticleInterest articleInterest) {
        return Observable.just(articleInterest)
                .observeOn(mSchedulerProvider.computation())
                .lift(new StorePutOperator<>(mArticleInterestStore))
                .subscribeOn(mSchedulerProvider.computation())
                .map(Unit::asUnit);
    }

    @Override
    public Observable<Unit> remove(final String id) {
        // The id is turned into an Id inside the chain, so the conversion happens on subscription
        // rather than when remove is called.
        return Observable.just(id)
                .map(Id::from)
                .observeOn(mSchedulerProvider.computation())
                .lift(new StoreRemoveOperator<>(mArticleInterestStore))
                .subscribeOn(mSchedulerProvider.computation())
                .map(Unit::asUnit);
    }
}
