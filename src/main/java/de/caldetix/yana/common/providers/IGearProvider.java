/*
 * Declares two Rx observables: one reporting availability as a Boolean, one signalling with Unit.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

public interface IGearProvider {

    Observable<Boolean> isAvailableOnce();
    
    Observable<Unit> ntkAvailableOnce();
}
