/*
 * Answers whether an id is blacklisted and stores BlackListed entries in an IStore keyed by Id.
 * The check reads the store's stream once. Saving wraps the entity in an Observable that runs the
 * store put operator on the computation scheduler and signals Unit.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.stores.StorePutOperator;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;

public class BlackListedDataModel implements IBlackListedDataModel {

    private final IStore<BlackListed> mBlackListedStore;
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public BlackListedDataModel(final IStore<BlackListed> blackListedStore,
            final ISchedulerProvider schedulerProvider) {
        mBlackListedStore = Preconditions.get(blackListedStore);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * Returns when internal store has emitted once if a passed id is contained
     *
     * @param id from an entity to verify
     * @return true if contained, otherwise false
     */
    @Override
    public Observable<Boolean> isBlacklistedOnce(final String id) {
        // take(1) ends the store's ongoing stream after its first value, and isSome turns a
        // present entry into true and an absent one into false.
        return mBlackListedStore.getOnceAndStream(Id.from(Preconditions.get(id)))
                .take(1)
                .map(Option::isSome);
    }

    /**
     * Nothing is written until the caller subscribes; observeOn then moves the put operator onto
     * the computation scheduler.
     */
    @Override
    public Observable<Unit> save(final BlackListed blackListed) {
        return Observable.just(blackListed)
                .observeOn(mSchedulerProvider.computation())
                .lift(new StorePutOperator<>(mBlackListedStore))
                .subscribeOn(mSchedulerProvider.computation())
                .map(Unit::asUnit);
    }
}
