/*
 * Declares location calls on RxJava 1 types: an Observable of Unit updates and a Single permission
 * result.
 */
package de.caldetix.yana.common.services.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;
import rx.Single;

public interface ILocationInteractor {
    Observable<Unit> updateLocationMaybe();
    Single<Boolean> requestPermission();
}
