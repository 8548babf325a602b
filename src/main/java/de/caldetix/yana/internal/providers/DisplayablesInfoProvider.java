/*
 * Shares the currently shown position and displayables between producers and observers through two
 * RxCacheProxy holders. Setters publish into them, and getters expose them as observables on the
 * computation scheduler. getCurrentDisplayables turns the first value of the displayables stream
 * into a Single.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;

import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public final class DisplayablesInfoProvider implements IDisplayablesInfoProvider {
    /**
     * Created with an initial value of 0, unlike the displayables proxy below, which is created
     * without one.
     */
    private final IRxProxy<Integer> mPositionOnceAndStream = RxCacheProxy.create(0);
    private final IRxProxy<Collection<Displayable>> mDisplayablesStream =
            RxCacheProxy.create();
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Constructor of {@link DisplayablesInfoProvider}.
     *
     * @param schedulerProvider a provider of schedulers
     */
    @Inject
    public DisplayablesInfoProvider(@NonNull final ISchedulerProvider schedulerProvider) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void setCurrentPosition(final int position) {
        mPositionOnceAndStream.publish(position);
    }

    @Override
    public void setCurrentDisplayables(@NonNull final Collection<Displayable> displayables) {
        // The collection is passed to the proxy as given, so later changes to it by the caller are
        // not isolated here.
        mDisplayablesStream.publish(Preconditions.get(displayables));
    }

    @NonNull
    @Override
    public Observable<Integer> getCurrentPositionOnceAndStream() {
        return mPositionOnceAndStream.asObservable(mSchedulerProvider.computation());
    }

    @NonNull
    @Override
    public Observable<Collection<Displayable>> getCurrentDisplayablesStream() {
        return mDisplayablesStream.asObservable(mSchedulerProvider.computation());
    }

    @NonNull
    @Override
    public Single<Collection<Displayable>> getCurrentDisplayables() {
        // In RxJava 1, first() errors with NoSuchElementException if the stream completes without
        // a value. toSingle turns the first value into the Single's success.
        return getCurrentDisplayablesStream()
                .first()
                .toSingle();
    }
}
