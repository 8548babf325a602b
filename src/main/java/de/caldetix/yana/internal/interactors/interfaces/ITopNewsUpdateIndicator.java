package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Interface used to interact with top news update event
 */
public interface ITopNewsUpdateIndicator {

    /**
     * Used to return stream of top news update indicator
     */
    Observable<Unit> updateStream();
}
