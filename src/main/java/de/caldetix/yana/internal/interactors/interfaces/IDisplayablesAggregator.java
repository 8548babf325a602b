/*
 * Exposes a single RxJava 2 Observable emitting collections of Displayable objects for display.
 */
package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;

import io.reactivex.Observable;

import java.util.Collection;

public interface IDisplayablesAggregator {
    Observable<Collection<Displayable>> getDisplayablesOnceAndStream();
}
