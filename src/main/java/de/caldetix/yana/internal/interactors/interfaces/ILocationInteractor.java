/*
 * Rx contract for a Unit-emitting location update and a Boolean permission request.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;
import rx.Single;

public interface ILocationInteractor {
    Observable<Unit> updateLocationMaybe();
    Single<Boolean> requestPermission();
}
