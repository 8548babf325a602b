package de.caldetix.yana.common.providers.interfaces;

import rx.Observable;

/**
 * Puts the Android rationale check behind an interface that returns an Rx stream.
 */
public interface IPermissionDialogProvider {
    /**
     * Accessor for shouldShowRequestPermissionRationale, wrapped in an Observable.
     * @param permission which we should ask for to show a rational dialog.
     * @return an boolean observable, which indicates if we should ask again or not.
     */
    Observable<Boolean> shouldShowRequestPermissionRationaleOnce(String permission);
}
