package de.caldetix.yana.common.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Observable;

/**
 * Each Unit emission is a hint, not a guarantee, that top news has changed.
 */
public interface ITopNewsUpdateIndicator {
    /**
     * This is an information stream which will be published with an empty result each time the
     * top news api may have some new information to provide.
     */
    Observable<Unit> updateStream();
}
