/*
 * Answers whether an article id is present in the blacklist store, as a single Boolean emitted
 * once through RxJava.
 */
package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.BlackListed;
import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BlackListedDataModel implements IBlackListedDataModel {
    private final IStore<BlackListed> mBlackListedStore;
    private final ISchedulers mSchedulerProvider;

    @Inject
    public BlackListedDataModel(final IStore<BlackListed> blackListedStore,
                                final ISchedulers schedulerProvider) {
        mBlackListedStore = Preconditions.get(blackListedStore);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public Observable<Boolean> isBlacklistedOnce(final String articleId) {
        // take(1) cuts the store's continuing stream after its first emission, and Option::isSome
        // maps a present entry to true and an absent one to false; without take(1) the observable
        // would keep emitting on every store change.
        return mBlackListedStore.getOnceAndStream(
                Id.from(Preconditions.get(articleId)))
                    .take(1)
                    .map(Option::isSome);
    }
}
