package de.caldetix.yana.common.providers.interfaces;

import android.location.Location;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;
import rx.Single;

/**
 * Location access depends on a runtime permission. The stream emits Option, so a missing location
 * arrives as a value.
 */
public interface IUserLocationProvider {

    /**
     * This provides the user's location.
     * @return Optional user's current location.
     */
    Observable<Option<Location>> getLocationStream();

    /**
     * The current state of the location permission.
     * @return true if the permission was granted
     */
    boolean isPermissionGranted();

    /**
     * The request for a new app permission.
     * @return true if the permission was granted
     */
    Single<Boolean> requestPermission();
}
