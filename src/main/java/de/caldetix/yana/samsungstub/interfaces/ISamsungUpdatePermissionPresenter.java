package de.caldetix.yana.samsungstub.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * ISamsungUpdatePermissionPresenter is responsible for requesting the necessary permissions
 * from the user
 */
public interface ISamsungUpdatePermissionPresenter {

    /**
     * @return Returns the event stream with the answers from the permission view
     */
    Observable<Unit> getUpdatePermissionResponseEventStream();
}
