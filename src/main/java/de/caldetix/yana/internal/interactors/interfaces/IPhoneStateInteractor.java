package de.caldetix.yana.internal.interactors.interfaces;

import rx.Observable;

/**
 * Used to interact with phone state permissions
 */
public interface IPhoneStateInteractor {

    /**
     * Requests phone state permissions
     */
    Observable<Boolean> requestPhoneStatePermissionsOnce();

}
