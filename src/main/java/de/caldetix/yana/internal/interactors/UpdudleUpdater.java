package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.IUpdudleUpdater;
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
 * Contains rules for Updudle updates.
 */
public final class UpdudleUpdater implements IUpdudleUpdater {

    private final INetworkStatusProvider mNetworkStatus;

    private final IPreferenceProvider mPreferenceProvider;

    private final ISchedulerProvider mSchedulerProvider;

    /**
     * C'tor
     *
     * @param networkStatusProvider   {@link INetworkStatusProvider}
     * @param preferenceProvider      {@link IPreferenceProvider} for global preferences
     * @param schedulerProvider       {@link ISchedulerProvider} for thread handling
     */
    @Inject
    public UpdudleUpdater(
            final INetworkStatusProvider        networkStatusProvider,
            final IPreferenceProvider           preferenceProvider,
            final ISchedulerProvider            schedulerProvider) {
        mNetworkStatus = Preconditions.get(networkStatusProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    /**
     * @return emits {@link Unit} whenever an update should be triggered
     */
    @Override
    public Observable<Unit> updateStream() {

        // merge passes on values from all three sources as they fire, without waiting for one
        // another. An error from any source ends the whole update stream. Triggers are not
        // de-duplicated, so a network return and a timer tick close together give two updates.
        return Observable
                .merge(
                    getNetworkConditionStream(),
                    getTimeConditionStream(),
                    getLanguageChangeStream())

            .map(Unit::asUnit);           // map to Unit, we don't care about the value
    }

    /**
     * Creates a periodic timer stream.
     *
     * @return emits once timer expired
     */
    private Observable<Long> getTimeConditionStream() {
        // The first tick comes 15 minutes after subscription, not at once. After that it fires
        // every 15 minutes on the computation scheduler.
        return Observable.interval(15, TimeUnit.MINUTES, mSchedulerProvider.computation());
    }

    /**
     * Registers as listener for network state changes, skips first result since this isn't
     * a change and emits whenever the connection gets established again.
     *
     * @return observable for incoming data flag
     */
    private Observable<Boolean> getNetworkConditionStream() {
        // skip(1) runs before distinctUntilChanged, so the skipped value is never compared.
        // Example: true, false, true skips the first true, filters out false, and emits once for
        // the last true.
        return  mNetworkStatus
                    .isConnectedOnceAndStream()
                    .skip(1)                             // we skip first state since it isn't a network change
                    .distinctUntilChanged()              // we only care about real changes
                    .filter(Functional.ifTrue());        // only return changes with new network state
    }

    /**
     * Emits on content language changes.
     *
     * @return returns observable with content language
     */
    private Observable<String> getLanguageChangeStream() {
       // Unlike the network stream, nothing is skipped here, so a non-empty current value also
       // triggers an update. Empty strings never do.
       return mPreferenceProvider
                .getLastContentLanguageOnceAndStream()
                .filter(TextUtils::isNotEmpty);              // make sure language is not empty
    }
}
