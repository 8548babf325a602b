/*
 * Checks and requests location permission, with the request answered once as a Single, and streams
 * optional locations that are empty when none is available.
 */
package de.caldetix.yana.internal.providers.interfaces;

import android.location.Location;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;
import rx.Single;

public interface IUserLocationProvider {
    boolean isPermissionGranted();

    Single<Boolean> requestPermission();

    Observable<Option<Location>> getLocationStream();
}
