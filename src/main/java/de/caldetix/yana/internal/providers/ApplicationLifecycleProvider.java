/*
 * Derives an application-wide state from Android activity lifecycle callbacks by counting created
 * and resumed activities. The counts move the state on their first and last transitions: the first
 * created activity gives BACKGROUND, the first resumed gives FOREGROUND, the last paused returns
 * to BACKGROUND and the last destroyed gives DESTROYED. Each transition is pushed into a
 * BehaviorSubject that starts at DESTROYED, so new subscribers get the current state at once. A
 * second, debounced stream hides short-lived flips that occur while switching between activities.
 */
package de.caldetix.yana.internal.providers;

import android.app.Activity;
import android.os.Bundle;

import de.caldetix.yana.internal.providers.interfaces.IApplicationLifecycleProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.ActivityLifecycleBase;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Default implementation of {@link IApplicationLifecycleProvider}
 */
public final class ApplicationLifecycleProvider extends ActivityLifecycleBase implements IApplicationLifecycleProvider {
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Activities currently between onResume and onPause; a zero value means nothing is in the
     * foreground.
     */
    private final AtomicInteger mResumedActivities;

    /**
     * Activities currently between onCreate and onDestroy; a zero value means the application has
     * no live activity.
     */
    private final AtomicInteger mCreatedActivities;

    /**
     * Holds the latest ApplicationState and replays it to new subscribers.
     */
    private final BehaviorSubject<ApplicationState> mLifecycleSubject;

    public ApplicationLifecycleProvider(final ISchedulerProvider schedulerProvider) {
        mResumedActivities = new AtomicInteger();
        mCreatedActivities = new AtomicInteger();

        mLifecycleSubject = BehaviorSubject.create(ApplicationState.DESTROYED);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    public Observable<ApplicationState> getLifecycleOnceAndStream() {
        return mLifecycleSubject.asObservable();
    }

    @Override
    public Observable<ApplicationState> getApproximatedLifecycleOnceAndStream() {
        // Switching from activity A to B fires A paused (resumed count 0 gives BACKGROUND), then B
        // resumed (count 1 gives FOREGROUND). The 150 ms debounce drops the short BACKGROUND, and
        // distinctUntilChanged removes the repeated FOREGROUND that remains.
        return getLifecycleOnceAndStream()
                .debounce(150, TimeUnit.MILLISECONDS, mSchedulerProvider.lowPriority())
                .distinctUntilChanged();
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        // Only the 0 to 1 step emits, so opening more activities leaves the state alone.
        if (mCreatedActivities.incrementAndGet() == 1) {
            mLifecycleSubject.onNext(ApplicationState.BACKGROUND);
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        if (mResumedActivities.incrementAndGet() == 1) {
            mLifecycleSubject.onNext(ApplicationState.FOREGROUND);
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // The 1 to 0 step means no activity is visible, though some may still exist.
        if (mResumedActivities.decrementAndGet() == 0) {
            mLifecycleSubject.onNext(ApplicationState.BACKGROUND);
        }
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
        // Reaching zero created activities ends the application's visible life and emits
        // DESTROYED.
        if (mCreatedActivities.decrementAndGet() == 0) {
            mLifecycleSubject.onNext(ApplicationState.DESTROYED);
        }
    }
}
