package de.caldetix.yana.common.services.interfaces;

import de.caldetix.yana.internal.services.interfaces.IService;

import rx.Completable;

/**
 * Any login UI launcher have to implement this interface to define both <c>Guest</c> login as well
 * as the <c>App</c> login behavior.
 */
public interface IUserLoginService extends IService
{
    /**
     * Initiates login procedure.
     */
    Completable login();

    /**
     * Performs the login with the already existing account.
     */
    void loginUser();

    /**
     * Answers the question, if there's login already.
     * @return true - completed, false - not yet.
     */
    boolean isLoggedIn();
}
