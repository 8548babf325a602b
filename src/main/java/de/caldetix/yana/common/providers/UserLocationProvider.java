/*
 * Exposes the device location as an Rx stream of Option<Location>, gated on the fine-location
 * permission. When permission is held, each subscription creates an OnSubscribeLocationUpdate.
 * That object starts a background HandlerThread and asks the GPS and network providers for one fix
 * each. The fixes are folded by scan to keep the most accurate so far, and consecutive equal
 * results are dropped. Without permission the stream emits a single none. Unsubscribing removes
 * the listener and quits the thread.
 */
package de.caldetix.yana.common.providers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Process;

import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.common.providers.interfaces.IUserLocationProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Class for providing the user location.
 */
public class UserLocationProvider implements IUserLocationProvider {

    private final IPermissionsInteractor mPermissionsInteractor;

    private final LocationManager mLocationManager;

    @Inject
    public UserLocationProvider(
        final LocationManager locationManager,
        final IPermissionsInteractor permissionsInteractor) {
        mPermissionsInteractor = Preconditions.get(permissionsInteractor);
        mLocationManager = Preconditions.get(locationManager);
    }

    @Override
    public boolean isPermissionGranted() {
        // Only ACCESS_FINE_LOCATION is checked; coarse location alone counts as not granted.
        return mPermissionsInteractor.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public Single<Boolean> requestPermission() {
        // An already granted permission short-circuits to true without going through the
        // interactor's request flow.
        return isPermissionGranted()
            ? Single.just(true)
            : getLocationPermission();
    }

    @Override
    public Observable<Option<Location>> getLocationStream() {
        // Permission is checked when this method is called, not on subscription. A stream obtained
        // before the grant keeps emitting just none.
        return isPermissionGranted()
            ? getUpdatedLocationStream()
            : Observable.just(Option.none());
    }

    private Single<Boolean> getLocationPermission() {
        return mPermissionsInteractor.requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private Observable<Option<Location>> getUpdatedLocationStream() {
        // scan seeds with the first emission, then keeps the better of the accumulated and new
        // values. For example, a GPS fix at 5 m followed by a network fix at 50 m gives the 5 m
        // fix both times. distinctUntilChanged then drops consecutive results that compare equal.
        return createLocationObservable()
            .scan(this::getBestLocation)
            .distinctUntilChanged();
    }

    private Observable<Option<Location>> createLocationObservable() {
        // defer plus create gives each subscriber its own OnSubscribeLocationUpdate, and with it
        // its own listener and HandlerThread, which can be started only once. LATEST backpressure
        // keeps only the newest undelivered fix.
        return Observable.defer(() -> Observable.create(
            new OnSubscribeLocationUpdate(mLocationManager),
            Emitter.BackpressureMode.LATEST));
    }

    private Option<Location> getBestLocation(
        final Option<Location> bestLocation,
        final Option<Location> updatedLocation) {
        // Until a real fix arrives the accumulator is none, so the update replaces it. Otherwise
        // lift receives both values with getLocation as the combiner.
        return bestLocation.isSome()
            ? bestLocation.lift(updatedLocation, UserLocationProvider::getLocation)
            : updatedLocation;
    }

    // A smaller accuracy radius means a more precise location.
    private static Location getLocation(final Location bestLocation, final Location location) {
        // Ties keep the existing best. For example, accuracies of 20 m and 8 m select the 8 m fix,
        // because 20 > 8.
        return bestLocation.getAccuracy() > location.getAccuracy()
            ? location
            : bestLocation;
    }

    /**
     * Subscription action that registers a LocationListener for one subscriber and tears it down
     * on cancellation.
     */
    private static final class OnSubscribeLocationUpdate
        implements Action1<Emitter<Option<Location>>> {

        /**
         * Looper thread on which listener callbacks are delivered, running at background priority.
         */
        private final HandlerThread mNotificationThread
            = new HandlerThread("Thread-LocationProvider", Process.THREAD_PRIORITY_BACKGROUND);

        private final LocationManager mLocationManager;

        private OnSubscribeLocationUpdate(final LocationManager locationManager) {
            mLocationManager = Preconditions.get(locationManager);
        }

        @Override
        public void call(final Emitter<Option<Location>> emitter) {
            try {
                LocationListener locationListener = createListener(emitter);
                requestLocationUpdates(locationListener);
                // Cancellation is registered once both update requests succeeded; unsubscribing
                // then runs shutdown for this listener.
                emitter.setCancellation(() -> shutdown(locationListener));
            } catch (Exception e) {
                // Registration failures, such as a SecurityException when permission is missing or
                // an unknown provider, reach subscribers as onError.
                emitter.onError(e);
            }
        }

        private LocationListener createListener(final Emitter<Option<Location>> emitter) {
            return new LocationListener() {

                @Override
                public void onLocationChanged(final Location location) {
                    // Each requestSingleUpdate delivers at most one fix, so this listener emits at
                    // most two values, one from each provider.
                    emitter.onNext(Option.ofObj(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    // nothing to do here, we don't care about the state
                }

                @Override
                public void onProviderEnabled(String provider) {
                    // nothing to do here, we don't care about the state
                }

                @Override
                public void onProviderDisabled(String provider) {
                    // nothing to do here, we don't care about the state
                }
            };
        }

        private void requestLocationUpdates(final LocationListener locationListener) {
            // The thread must be started before getLooper is used below, since getLooper on an
            // unstarted HandlerThread returns null.
            prepareThread();
            // GPS is registered first. If it throws, the network request is skipped and the
            // exception reaches the catch in call.
            requestLocationUpdate(locationListener, LocationManager.GPS_PROVIDER);
            requestLocationUpdate(locationListener, LocationManager.NETWORK_PROVIDER);
        }

        private void prepareThread() {
            mNotificationThread.start();
        }

        @SuppressLint("MissingPermission")
        private void requestLocationUpdate(
            final LocationListener locationListener,
            final String provider) {
            // Passing the HandlerThread's looper makes onLocationChanged run on that thread rather
            // than on the subscribing thread.
            mLocationManager.requestSingleUpdate(
                provider,
                locationListener,
                mNotificationThread.getLooper());
        }

        private void shutdown(final LocationListener listener) {
            try {
                // removeUpdates can throw SecurityException once permission is revoked. The
                // exception is only logged, so the finally block still stops the thread.
                mLocationManager.removeUpdates(listener);
            } catch (SecurityException e) {
                Timber.e(e,"Location permission denied");
            } finally {
                // quitSafely lets messages already due in the queue run before the looper stops.
                mNotificationThread.quitSafely();
            }
        }
    }
}
