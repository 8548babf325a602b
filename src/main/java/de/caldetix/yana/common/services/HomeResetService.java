/*
 * Keeps two preference values for the home reset. initialise() writes a fixed debug timeout of 180
 * minutes, then subscribes to the user-interaction stream and stores a value from the last
 * interaction once five minutes pass without another. The subscription is held in a
 * CompositeSubscription, and dispose() unsubscribes it, which ends the storing.
 */
package de.caldetix.yana.common.services;

import de.caldetix.yana.common.services.interfaces.IHomeResetService;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.IUserInteractions;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.time.Time;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Stores the home reset timeout and the last user interaction before inactivity.
 */
public final class HomeResetService implements IHomeResetService {

    private final IPreferenceProvider mPreferenceProvider;
    private final ITimeProvider mTimeProvider;
    private final IUserInteractions mUserInteractions;
    private final ISchedulerProvider mSchedulerProvider;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Inject
    public HomeResetService(IPreferenceProvider preferenceProvider,
                            ITimeProvider timeProvider,
                            IUserInteractions userInteractions,
                            ISchedulerProvider schedulerProvider) {
        mPreferenceProvider = Preconditions.get(preferenceProvider);
        mUserInteractions = Preconditions.get(userInteractions);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mTimeProvider = Preconditions.get(timeProvider);
    }

    @Override
    public void initialise() {

        // Initialise the debug reset-home timeout to 3 hours.
        mPreferenceProvider.setDebugResetHomeTimeoutInMinutes(180);

        // Persist the last interaction timestamp.
        mSubscriptions.add(
            mUserInteractions.getUserInteractionStream()
                             .debounce(5, TimeUnit.MINUTES, mSchedulerProvider.computation())
                             .map(Time::milliseconds)
                             .map(Option::ofObj)
                             .subscribe(mPreferenceProvider::setLastUserInteractionBeforeInactivityTimestamp,
                                        e -> Timber.e(e, "Error setting last interaction timestamp")));

    }

    @Override
    public void dispose() {
        // A CompositeSubscription stays unsubscribed after this, and anything added later is
        // unsubscribed at once, so calling initialise() again on this instance stores nothing.
        mSubscriptions.unsubscribe();
    }
}
