package de.caldetix.yana.internal.authentication.interfaces;

import de.caldetix.yana.internal.beans.SocialUser;

import io.reactivex.Completable;

/**
 * Takes the SocialUser produced by provider login; errors from login or logout are reported
 * through onError.
 */
public interface IUpdayAuthenticator {
    Completable login(SocialUser socialUser);
    Completable logout();

    /**
     * callback for errors during login / logout
     * @param throwable error thrown during login / logout
     */
    void onError(Throwable throwable);
}
