package de.caldetix.yana.common.interactors.interfaces;

import rx.Observable;

/**
 * Used to interact with mobile keyboard state
 */
public interface IMobileKeyboardStateInteractor {

    /**
     * Used to return mobile keyboard state stream
     */
    Observable<Boolean> getMobileKeyboardEnabledOnceAndStream();
}
