/*
 * Keeps analytics and the stored last-location time in step with the device location and the
 * location permission. updateLocationMaybe() first records the current permission as an analytics
 * dimension. It then subscribes to the location stream when enough time has passed since the last
 * update, or when a permission result of true is published. requestPermission() feeds its results
 * into that trigger through an internal proxy stream. Each received location is sent to analytics
 * and its time is stored; an empty location re-reads the permission into the dimension.
 */
package de.caldetix.yana.internal.services;

import android.location.Location;

import de.caldetix.yana.analytics.DimensionId;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.analytics.Value;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.IUserLocationProvider;
import de.caldetix.yana.internal.services.interfaces.ILocationInteractor;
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

/**
 * Interactor class in the location use case.
 */
public class LocationInteractor implements ILocationInteractor {

    /**
     * Minimum gap between stored location updates, 72 hours; package-visible.
     */
    static final Hours MIN_TIME_BEFORE_UPDATE = Hours.hours(72L);
    private final IUserLocationProvider mUserLocationProvider;
    private final ISchedulerProvider mSchedulerProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final ITimeProvider mTimeProvider;
    private final IPreferenceProvider mPreferenceProvider;
    /**
     * Relays requestPermission() results into shouldRequestLocationStream(), so a grant after
     * subscribing can start the location stream.
     */
    private final IRxProxy<Boolean> mPermissionStream = RxProxy.create();

    @Inject
    public LocationInteractor(final IUserLocationProvider userLocationProvider,
                              final ISchedulerProvider schedulerProvider,
                              final IEventsAnalytics eventsAnalytics,
                              final ITimeProvider timeProvider,
                              final IPreferenceProvider preferenceProvider) {
        mUserLocationProvider = Preconditions.get(userLocationProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mTimeProvider = Preconditions.get(timeProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Unit> updateLocationMaybe() {
        return Completable.fromAction(() -> fetchAndSetLocationDimension()) // inital dimension
                .andThen(shouldRequestLocationStream()) // passed time or permission changed
                .switchMap((shouldRequest) -> mUserLocationProvider
                        .getLocationStream()) // location stream
                .doOnNext((lo) -> updateLocation(lo)) // next location update
                .map(Unit::asUnit); // map to unit
    }

    @Override
    public Single<Boolean> requestPermission() {
        // Only successful results are forwarded. A denial is published as false, which the trigger
        // filter discards, but it still updates the dimension.
        return mUserLocationProvider.requestPermission()
                .doOnSuccess((permission) -> permissionChanged(permission));
    }

    // --------------------------
    // ---- Private Interface ----
    // --------------------------

    private Observable<Boolean> shouldRequestLocationStream() {
        // hasMinTimePassed() is evaluated when updateLocationMaybe() builds the chain, not on
        // subscription. Its result is merged with permission results and filtered to true, so
        // false values never trigger a location request.
        return Observable
                .just(hasMinTimePassed()) // observable that checks min time on creation
                .mergeWith(mPermissionStream.asObservable(mSchedulerProvider.computation()))
                .filter(Functional.ifTrue()); // filter for true values
    }

    private boolean hasMinTimePassed() {
        final long lastTime = mPreferenceProvider.getLastLocationUpdateTime();
        final long delta = mTimeProvider.nowMillis() - lastTime;
        // A stored time of 0 counts as never updated. Otherwise the gap must exceed 72 hours: for
        // example, 73 hours ago passes and exactly 72 does not.
        return lastTime == 0
                || delta > MIN_TIME_BEFORE_UPDATE.milliseconds();
    }

    private void updateLocation(Option<Location> location) {
        Timber.d("Received location update: %s", location);
        // A present location is stored; an absent one re-reads the permission flag into the
        // analytics dimension.
        location.matchAction(this::setLocation,
                this::fetchAndSetLocationDimension);
    }

    private void setLocation(final Location location) {
        mEventsAnalytics.setLocation(location);
        mPreferenceProvider.setLastLocationUpdateTime(mTimeProvider.nowMillis());
    }

    private void fetchAndSetLocationDimension() {
        setCustomDimension(mUserLocationProvider.isPermissionGranted());
    }

    private void permissionChanged(boolean permission) {
        mPermissionStream.publish(permission);
        setCustomDimension(permission);
    }

    private void setCustomDimension(boolean permission) {
        mEventsAnalytics.setCustomDimension(
                DimensionId.LOCATION_PERMISSION,
                new Value.BooleanValue(permission));
    }
}
