/*
 * Holds a list of items and hands each new list from setItems to a cache proxy, whose observable
 * getItemsOnceAndStream returns on the computation scheduler taken from the injected provider.
 */
package de.caldetix.yana.common.interactors.streams;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.streams.interfaces.ISerialModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;

import java.util.Collections;
import java.util.List;

import rx.Observable;

import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * Seeded with an empty list, which is the state before any setItems call.
 */
public class SerialModel<T> implements ISerialModel<T> {
    @NonNull
    private final RxCacheProxy<List<T>> mItemsOnceAndStream
            = RxCacheProxy.create(Collections.emptyList());

    @NonNull
    private final ISchedulerProvider mSchedulers;

    public SerialModel(@NonNull final ISchedulerProvider schedulers) {
        mSchedulers = get(schedulers);
    }

    @Override
    public void setItems(@NonNull final List<T> items) {
        // The list goes through get before it is published, so the same precondition check applies
        // to every setItems call.
        mItemsOnceAndStream.publish(get(items));
    }

    @NonNull
    @Override
    public Observable<List<T>> getItemsOnceAndStream() {
        // Each call asks the provider for its computation scheduler and passes it to the proxy.
        return mItemsOnceAndStream.asObservable(mSchedulers.computation());
    }
}
