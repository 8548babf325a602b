/*
 * Handles the fine-location permission and offers a stream of the best location known so far.
 * Without permission, the stream is a single empty Option. With permission, each subscription
 * starts a background HandlerThread, asks the GPS and network providers for one update each, and
 * pushes every fix into the stream. scan then keeps whichever fix so far has the smallest accuracy
 * radius. Unsubscribing removes the listener and stops the thread.
 */
package de.caldetix.yana.internal.providers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Process;

import de.caldetix.yana.internal.interactors.interfaces.IPermissionsInteractor;
import de.caldetix.yana.internal.providers.interfaces.IUserLocationProvider;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.functions.Action1;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public class UserLocationProvider implements IUserLocationProvider {

    private final LocationManager mLocationManager;
    private final IPermissionsInteractor mPermissionsInteractor;

    @Inject
    public UserLocationProvider(
            final LocationManager locationManager,
            final IPermissionsInteractor permissionsInteractor) {
        mPermissionsInteractor = get(permissionsInteractor);
        mLocationManager = get(locationManager);
    }

    @Override
    public boolean isPermissionGranted() {
        return mPermissionsInteractor.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * If permission is already granted, this returns TRUE without prompting; otherwise the result
     * comes from the permissions interactor.
     */
    @Override
    public Single<Boolean> requestPermission() {
        return isPermissionGranted()
                ? Single.just(Boolean.TRUE)
                : getLocationPermission();
    }

    @Override
    public Observable<Option<Location>> getLocationStream() {
        // Permission is checked when this method is called, not on subscription, so a stream
        // obtained before permission was granted stays empty.
        return isPermissionGranted()
                ? getUpdatedLocationStream()
                : Observable.just(Option.none());
    }

    private Single<Boolean> getLocationPermission() {
        return mPermissionsInteractor.requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private Observable<Option<Location>> getUpdatedLocationStream() {
        // Example: fixes with 50 m, then 20 m, then 30 m accuracy come out of scan as 50, 20, 20;
        // distinctUntilChanged then drops the repeated 20 if the two Options compare equal.
        return createLocationObservable()
                .scan(this::getBestLocation)
                .distinctUntilChanged();
    }

    private Observable<Option<Location>> createLocationObservable() {
        // defer builds a fresh OnSubscribeLocationUpdate, and with it a fresh HandlerThread, for
        // each subscription, because a thread can only be started once. LATEST keeps only the
        // newest fix when downstream falls behind.
        return Observable.defer(() -> Observable.create(
                new OnSubscribeLocationUpdate(mLocationManager),
                Emitter.BackpressureMode.LATEST));
    }

    private Option<Location> getBestLocation(
            final Option<Location> previous,
            final Option<Location> current) {
        // The first real fix is taken as it is; after that, previous and current are combined by
        // lift using getLocation.
        return !previous.isSome()
                ? current
                : previous.lift(current, UserLocationProvider::getLocation);
    }

    /**
     * When accuracy is equal the earlier (left) location wins: 10 m against 10 m returns left, and
     * 10 m against 5 m returns rhs.
     */
    private static Location getLocation(final Location left, final Location rhs) {
        // Keeps the location with the smaller accuracy radius.
        return rhs.getAccuracy() < left.getAccuracy() ? rhs : left;
    }

    private static final class OnSubscribeLocationUpdate implements Action1<Emitter<Option<Location>>> {

        /**
         * Listener callbacks run on this thread rather than the caller's; each instance owns one,
         * and shutdown quits it.
         */
        private final HandlerThread mNotificationThread =
                new HandlerThread("Thread-LocationProvider", Process.THREAD_PRIORITY_BACKGROUND);

        private final LocationManager mLocationManager;

        private OnSubscribeLocationUpdate(final LocationManager locationManager) {
            mLocationManager = get(locationManager);
        }

        @Override
        public void call(final Emitter<Option<Location>> emitter) {
            // Any failure during setup, such as a rejected update request, is passed to the
            // emitter as an error instead of being thrown to the subscriber.
            try {
                final LocationListener listener = createListener(emitter);
                requestLocationUpdates(listener);
                // Cancellation is registered only after both requests succeed; on unsubscribe it
                // removes the listener and quits the thread.
                emitter.setCancellation(() -> shutdown(listener));
            } catch (final Exception ex) {
                emitter.onError(ex);
            }
        }

        private LocationListener createListener(final Emitter<Option<Location>> deferredLocation) {
            return new LocationListener() {

                @Override
                public void onLocationChanged(final Location location) {
                    // Runs on the notification thread's looper, and each fix becomes one emission.
                    deferredLocation.onNext(Option.ofObj(location));
                }

                // Provider status changes and enable or disable events are ignored, so the stream
                // neither ends nor errors when a provider is switched off.
                @Override
                public void onStatusChanged(final String provider, final int status, final Bundle extras) {
                }

                @Override
                public void onProviderEnabled(final String provider) {
                }

                @Override
                public void onProviderDisabled(final String provider) {
                }
            };
        }

        private void requestLocationUpdates(final LocationListener listener) {
            // The thread must be running before getLooper is called below, because a HandlerThread
            // has no looper until it is started.
            prepareThread();
            requestLocationUpdate(listener, LocationManager.GPS_PROVIDER);
            requestLocationUpdate(listener, LocationManager.NETWORK_PROVIDER);
        }

        private void prepareThread() {
            mNotificationThread.start();
        }

        @SuppressLint("MissingPermission")
        private void requestLocationUpdate(final LocationListener listener,
                                           final String provider){
            // requestSingleUpdate delivers at most one fix per provider, so one subscription
            // yields at most two locations, and the stream never completes on its own.
            mLocationManager.requestSingleUpdate(provider, listener, mNotificationThread.getLooper());
        }

        private void shutdown(final LocationListener listener) {
            try {
                mLocationManager.removeUpdates(listener);
            }
            catch(final SecurityException ex){
                 Timber.e(ex, "Location permission denied");
            }
            finally {
                // quitSafely runs in finally, so the thread is stopped even when removeUpdates
                // throws; callbacks already queued and due are still delivered.
                mNotificationThread.quitSafely();
            }
        }
    }
}
