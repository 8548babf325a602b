package de.caldetix.yana.internal.services;

import android.app.Activity;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

/**
 * The user is wrapped in Option because RxJava 2 observables cannot emit null, so a logged-out
 * state still needs a non-null value.
 */
public interface IAuthenticationService {
    /**
     * Values emitted by getStateOnceAndStream().
     */
    enum State {
        IDLE,
        LOGIN,
        LOGOUT
    }

    /**
     * Stream of logged in user
     * @return
     */
    Observable<Option<SocialUser>> getLoggedInUserOnceAndStream();

    /**
     * Authentication service state
     * @return
     */
    Observable<State> getStateOnceAndStream();

    /**
     * Errors that occured
     * @return
     */
    Observable<Exception> getErrorStream();

    /**
     * Log in user
     * @param activity
     */
    void loginGoogle(final Activity activity);

    /**
     * Log out user
     */
    void logout();

    /**
     * Pass AR to internal implementation
     *
     * @param intentResult
     */
    void onActivityResult(final IntentResult intentResult);
}
