/*
 * Declares one synchronization step whose completion or failure is reported through an Observable
 * of Unit.
 */
package de.caldetix.yana.common.models.synchronizers.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Observable;

public interface IGcmSynchronizer {

    Observable<Unit> synchronize();
}
