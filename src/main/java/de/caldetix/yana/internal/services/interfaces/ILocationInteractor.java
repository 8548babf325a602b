/*
 * Declares requestPermission as a Single of Boolean and updateLocationMaybe as an Observable of
 * Unit.
 */
package de.caldetix.yana.internal.services.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;
import rx.Single;

public interface ILocationInteractor {
    Single<Boolean> requestPermission();

    Observable<Unit> updateLocationMaybe();
}
