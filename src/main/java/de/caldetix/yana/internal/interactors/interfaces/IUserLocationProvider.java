/*
 * Rx contract for a stream of optional Location values, an asynchronous permission request and a
 * synchronous permission check.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import android.location.Location;

import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;
import rx.Single;

public interface IUserLocationProvider {
    Observable<Option<Location>> getLocationStream();
    Single<Boolean> requestPermission();
    boolean isPermissionGranted();
}
