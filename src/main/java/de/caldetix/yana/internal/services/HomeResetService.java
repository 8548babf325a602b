/*
 * Decides whether the home screen should be reset after a stretch of user inactivity. initialise()
 * stores a timeout and starts recording the time of the last user interaction before a pause.
 * resetHome() compares that stored time against the timeout. notifyHomeResetDone() clears the
 * time, so no further reset is reported until a new interaction is recorded.
 */
package de.caldetix.yana.internal.services;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IUserInteractions;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.services.interfaces.IHomeResetService;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.time.Time;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Implements the {@link IHomeResetService}
 */
public final class HomeResetService implements IHomeResetService {

    private final IPreferenceProvider mPreferenceProvider;
    private final ISchedulerProvider mSchedulerProvider;
    private final IUserInteractions mUserInteractions;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private final ITimeProvider mTimeProvider;

    @Inject
    public HomeResetService(final IPreferenceProvider preferenceProvider,
                            final ITimeProvider timeProvider,
                            final IUserInteractions userInteractions,
                            final ISchedulerProvider schedulerProvider) {
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mUserInteractions = Preconditions.get(userInteractions);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mTimeProvider = Preconditions.get(timeProvider);
    }

    @Override
    public void notifyHomeResetDone() {
        // Clearing the timestamp makes resetHome() return false until the interaction stream
        // records a new one.
        mPreferenceProvider.setLastUserInteractionBeforeInactivityTimestamp(
                Option.none());
    }

    @Override
    public boolean resetHome() {
        // Returns false when no timestamp is stored.
        return mPreferenceProvider
                .getLastUserInteractionBeforeInactivityTimestamp()
                .map(this::resetHomeTimeout)
                .orDefault(() -> false);
    }

    private boolean resetHomeTimeout(final long timestamp) {
        // The minute setting is converted to milliseconds. For example, 180 minutes gives
        // 180*60*1000 = 10,800,000 ms, so a timestamp at least that old returns true.
        return mTimeProvider.nowMillis() - timestamp
                >= (mPreferenceProvider
                .getDebugResetHomeTimeoutInMinutes() * 60 * 1000);
    }

    @Override
    public void dispose() {
        mSubscriptions.unsubscribe();
    }

    @Override
    public void initialise() {
        // Overwrites the stored timeout with 180 minutes on every initialise, replacing any
        // earlier value.
        mPreferenceProvider.setDebugResetHomeTimeoutInMinutes(180);

        // contains InteractionTimeStamp before inactivity phase
        mSubscriptions.add(
                mUserInteractions
                        .getUserInteractionStream()
                        .debounce(5, TimeUnit.MINUTES, mSchedulerProvider.computation())
                        .map(Time::milliseconds)
                        .map(Option::ofObj)
                        .subscribe(mPreferenceProvider::setLastUserInteractionBeforeInactivityTimestamp,
                                e -> Timber.e(e, "Error setting last interaction timestamp")));
    }
}
