package de.caldetix.yana.internal.interactors.interfaces;

import rx.Observable;

/**
 * Interface for HomeScreenInteractor
 */
public interface IHomeScreenStateInteractor {

    /**
     * Used to get stream that tells us whether we are on top news home page or not
     */
    Observable<Boolean> isOnHomeScreenOnceAndStream();
}
