/*
 * Keeps the analytics location and the location-permission dimension in step with the device.
 * updateLocationMaybe first records whether permission is granted. It then opens the user location
 * stream at once if no update is stored or the last one is older than 72 hours. Otherwise it opens
 * the stream later, whenever requestPermission succeeds with true, since that result is published
 * on mPermissionStream. Each received location goes to analytics and its time is saved in
 * preferences. An empty location only re-records the permission dimension.
 */
package de.caldetix.yana.common.services;

import android.location.Location;

import de.caldetix.yana.analytics.DimensionId;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.Value;
import de.caldetix.yana.common.providers.interfaces.IUserLocationProvider;
import de.caldetix.yana.common.services.interfaces.ILocationInteractor;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.time.Hours;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.Single;

import timber.log.Timber;

public class LocationInteractor implements ILocationInteractor {

    /**
     * A stored update must be older than this before updateLocationMaybe opens the location stream
     * without a permission grant.
     */
    static final Hours MIN_TIME_BEFORE_UPDATE = Hours.hours(72);

    /**
     * Carries requestPermission results into shouldRequestLocationStream, so a grant while
     * updateLocationMaybe is subscribed starts the location stream.
     */
    private final IRxProxy<Boolean> mPermissionStream = RxProxy.create();
    private final IUserLocationProvider mUserLocationProvider;
    private final ISchedulerProvider mSchedulerProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final ITimeProvider mTimeProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public LocationInteractor(final IUserLocationProvider userLocationProvider,
                              final ISchedulerProvider schedulerProvider,
                              final IEventsAnalytics analytics,
                              final ITimeProvider timeProvider,
                              final IPreferenceProvider preferenceProvider) {
        mUserLocationProvider = Preconditions.get(userLocationProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mEventsAnalytics = Preconditions.get(analytics);
        mTimeProvider = Preconditions.get(timeProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Unit> updateLocationMaybe() {
        // fromAction sets the permission dimension on subscription, before any trigger is checked.
        // switchMap restarts the location stream on each true trigger. For example, a time-based
        // trigger followed by a permission grant resubscribes the provider's stream.
        return Completable.fromAction(this::fetchAndSetLocationDimension)
                .andThen(shouldRequestLocationStream())
                .switchMap(shouldFetch -> mUserLocationProvider.getLocationStream())
                .doOnNext(this::updateLocation)
                .map(Unit::asUnit);
    }

    @Override
    public Single<Boolean> requestPermission() {
        return mUserLocationProvider
                .requestPermission()
                .doOnSuccess(this::permissionChanged);
    }

    private Observable<Boolean> shouldRequestLocationStream() {
        // hasMinTimePassed is evaluated when this method is called, which happens when
        // updateLocationMaybe() builds its chain, not on each subscription. False values,
        // including a denied permission, are filtered out, so only true values start a fetch.
        return Observable
                .just(hasMinTimePassed())
                .mergeWith(mPermissionStream.asObservable(mSchedulerProvider.computation()))
                .filter(Functional.ifTrue());
    }

    private boolean hasMinTimePassed() {
        final long lastUpdateTime = mPreferenceProvider.getLastLocationUpdateTime();
        final long timePassed = mTimeProvider.nowMillis() - lastUpdateTime;

        // A stored time of 0 means no update has been saved yet, so the result is true. With 72 h
        // = 259,200,000 ms, an update 73 h ago gives 262,800,000 ms passed, which is true. Exactly
        // 72 h gives false, because the comparison is strict.
        return lastUpdateTime == 0 || timePassed > MIN_TIME_BEFORE_UPDATE.milliseconds();
    }

    private void updateLocation(final Option<Location> location) {
        Timber.d("Received location update: %s", location);
        // A present location goes to setLocation. An empty one re-reads the permission, so a
        // revoked permission shows up in the dimension.
        location.matchAction(this::setLocation, this::fetchAndSetLocationDimension);
    }

    private void setLocation(final Location location) {
        mEventsAnalytics.setLocation(location);
        // hasMinTimePassed reads this stored time on the next updateLocationMaybe call.
        mPreferenceProvider.setLastLocationUpdateTime(mTimeProvider.nowMillis());
    }

    private void fetchAndSetLocationDimension() {
        setCustomDimension(mUserLocationProvider.isPermissionGranted());
    }

    private void permissionChanged(final boolean result) {
        // Publishing first lets a true result trigger the location stream. The dimension is then
        // set from the result instead of being re-read from the provider.
        mPermissionStream.publish(result);
        setCustomDimension(result);
    }

    private void setCustomDimension(final boolean value) {
        mEventsAnalytics.setCustomDimension(DimensionId.LOCATION_PERMISSION, new Value.BooleanValue(value));
    }
}
