/*
 * Requests phone state permissions and reports the outcome as a Boolean stream.
 */
package de.caldetix.yana.common.interactors.interfaces;

import rx.Observable;

public interface IPhoneStateInteractor {

    Observable<Boolean> requestPhoneStatePermissionsOnce();
}
