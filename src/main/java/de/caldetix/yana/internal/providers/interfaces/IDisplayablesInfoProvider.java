/*
 * Holds the current displayables and position: setters push values in, while reads come back as a
 * stream, a one-time Single, or a position stream.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

import rx.Observable;
import rx.Single;

public interface IDisplayablesInfoProvider {
    void setCurrentDisplayables(final Collection<Displayable> displayables);
    Observable<Collection<Displayable>> getCurrentDisplayablesStream();
    Single<Collection<Displayable>> getCurrentDisplayables();
    void setCurrentPosition(final int position);
    Observable<Integer> getCurrentPositionOnceAndStream();
}
