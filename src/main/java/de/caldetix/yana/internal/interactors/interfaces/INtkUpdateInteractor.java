package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Class used to update my news data stream
 */
public interface INtkUpdateInteractor {

    /**
     * Used to return stream that triggers update data
     */
    Observable<Unit> notifyStream(final String wtkId);
}
