/*
 * Keeps the latest activity state and replays it to subscribers. setActivityState pushes a new
 * value into a caching proxy, and getActivityStateOnceAndStream exposes that proxy as an
 * observable on the computation scheduler. Subscribers therefore receive the current state first,
 * followed by later changes.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.providers.IActivityStateProvider;

import javax.inject.Inject;

import rx.Observable;

public final class ActivityStateProvider implements IActivityStateProvider {

    private final ISchedulerProvider mSchedulerProvider;

    private final IRxProxy<ActivityState> mProxyOnceAndStream;

    @Inject
    public ActivityStateProvider(final ISchedulerProvider schedulerProvider) {
        // Seeded with PAUSED, so subscribers see a paused activity until the first
        // setActivityState call.
        mProxyOnceAndStream = RxCacheProxy.create(ActivityState.PAUSED);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void setActivityState(final ActivityState state) {
        mProxyOnceAndStream.publish(Preconditions.get(state));
    }

    @Override
    public Observable<ActivityState> getActivityStateOnceAndStream() {
        return mProxyOnceAndStream.asObservable(mSchedulerProvider.computation());
    }
}
