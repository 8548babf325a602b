/*
 * Contract for running a GCM synchronization, whose result is reported as an Observable of Unit.
 */
package de.caldetix.yana.internal.models.synchronizers.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

public interface IGcmSynchronizer {
    Observable<Unit> synchronize();
}
