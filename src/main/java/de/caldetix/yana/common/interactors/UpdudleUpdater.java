/*
 * Merges three triggers into one stream of Unit events. The triggers are a tick every 15 minutes
 * on the computation scheduler, each later report of the network being connected, and each
 * non-empty value of the last content language preference. updateStream combines the three private
 * helper streams, which read the dependencies stored by the constructor.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.interactors.interfaces.IUpdudleUpdater;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * Produces general update events from network, time and content language changes.
 */
public final class UpdudleUpdater implements IUpdudleUpdater
{
    private final INetworkStatusProvider mNetworkStatus;

    private final ISchedulerProvider mSchedulerProvider;

    private final IPreferenceProvider mPreferenceProvider;


    @Inject
    public UpdudleUpdater(
            final INetworkStatusProvider networkStatusProvider,
            final IPreferenceProvider preferenceProvider,
            final ISchedulerProvider schedulerProvider
    )
    {
        mNetworkStatus = Preconditions.get(networkStatusProvider);

        mSchedulerProvider = Preconditions.get(schedulerProvider);

        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Observable<Unit> updateStream()
    {
        // merge forwards events from all three sources as they arrive. Because the interval never
        // completes, the merged stream does not complete on its own, and an error from any source
        // ends it.
        return Observable
                .merge(
                        getNetworkConditionStream(),
                        getTimeConditionStream(),
                        getLanguageChangeStream()
                )
                // unify the stream
                .map(Unit::asUnit);
    }


    // <editor-fold desc="Private Helpers">

    private Observable<Long> getTimeConditionStream()
    {
        // The first tick comes 15 minutes after subscription, not immediately, and ticks continue
        // until unsubscription.
        return Observable.interval(15L, TimeUnit.MINUTES,
                mSchedulerProvider.computation());
    }

    private Observable<Boolean> getNetworkConditionStream() {
        // Only the values after the skipped first one are compared, so true,true,false,true after
        // the skip becomes true,false,true and then true,true after the filter. The first later
        // true passes even if the skipped initial value was also true.
        return mNetworkStatus.isConnectedOnceAndStream()
                // skip the initial value, only react to later changes
                .skip(1)
                .distinctUntilChanged()
                .filter(Functional.ifTrue());
    }

    private Observable<String> getLanguageChangeStream() {
        // No skip is applied here, so an initial value from the provider also triggers an update
        // if it is non-empty.
        return mPreferenceProvider.getLastContentLanguageOnceAndStream()
                .filter(TextUtils::isNotEmpty);
    }

    // </editor-fold>
}
