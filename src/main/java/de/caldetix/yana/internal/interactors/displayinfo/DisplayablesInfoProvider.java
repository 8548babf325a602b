/*
 * Holds the current position and the current collection of displayables as two cached reactive
 * streams: the setters publish into them and the getters expose them. The position proxy is
 * created with 0, while the displayables proxy is created with no initial value. Both observables
 * are emitted on the computation scheduler from the injected ISchedulerProvider.
 * getCurrentDisplayables narrows the displayables stream to a Single of its first emission.
 */
package de.caldetix.yana.internal.interactors.displayinfo;

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;

import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;

public final class DisplayablesInfoProvider implements IDisplayablesInfoProvider {

    private final IRxProxy<Integer> mPositionOnceAndStream =
            RxCacheProxy.create(0);

    private final IRxProxy<Collection<Displayable>> mDisplayablesStream =
            RxCacheProxy.create();

    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public DisplayablesInfoProvider(final ISchedulerProvider schedulerProvider) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void setCurrentPosition(final int position) {
        // No range check is made, so any int, including a negative one, is published as is.
        mPositionOnceAndStream.publish(position);
    }

    @Override
    public void setCurrentDisplayables(final Collection<Displayable> displayables) {
        mDisplayablesStream.publish(Preconditions.get(displayables));
    }

    @Override
    public Observable<Integer> getCurrentPositionOnceAndStream() {
        return mPositionOnceAndStream.asObservable(mSchedulerProvider.computation());
    }

    @Override
    public Observable<Collection<Displayable>> getCurrentDisplayablesStream() {
        return mDisplayablesStream.asObservable(mSchedulerProvider.computation());
    }

    @Override
    public Single<Collection<Displayable>> getCurrentDisplayables() {
        // In RxJava 1, first() signals NoSuchElementException if the stream completes without
        // emitting, and toSingle wraps the one item it does emit in a Single.
        return getCurrentDisplayablesStream().first().toSingle();
    }
}
