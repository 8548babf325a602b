package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.pojos.Displayable;

import java.util.Collection;

import rx.Observable;
import rx.Single;

/**
 * Pairs a setter with reactive getters for both the active displayables and the adapter position.
 * All reactive types here are RxJava 1 (rx.Observable, rx.Single), so RxJava 2 callers cannot
 * subscribe to them directly.
 */
public interface IDisplayablesInfoProvider {
    /**
     * Provides a get method to retrieve the current displayables stream.
     *
     * @return {@see Observable<Collection<Displayable>>} the current active displayables.
     */
    Observable<Collection<Displayable>> getCurrentDisplayablesStream();

    /**
     * Provides a get method to retrieve the current active displayables list.
     *
     * @return {@see Single<Collection<Displayable>>} the current active displayables.
     */
    Single<Collection<Displayable>> getCurrentDisplayables();

    /**
     * Provides a get method to retrieve the current active position.
     *
     * @return {@see Observable<Integer>} the current adapter position.
     */
    Observable<Integer> getCurrentPositionOnceAndStream();

    /**
     * Provides a set method for the displayables.
     *
     * @param displayables the displayables which are active at the moment.
     */
    void setCurrentDisplayables(Collection<Displayable> displayables);

    /**
     * Provides a set method for the current active position.
     *
     * @param position the position of the adapter.
     */
    void setCurrentPosition(final int position);
}
