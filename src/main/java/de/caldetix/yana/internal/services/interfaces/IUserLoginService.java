/*
 * IService offering loginUser, an isLoggedIn check, and login as an rx Completable.
 */
package de.caldetix.yana.internal.services.interfaces;

import rx.Completable;

public interface IUserLoginService extends IService {
    void loginUser();

    boolean isLoggedIn();

    Completable login();
}
