/*
 * Declares the authentication service contract: observable streams for the signed-in user, a
 * coarse login/logout state and errors, plus Facebook and Google login, logout, and routing of
 * activity results, where canHandleRequestCode decides whether a result belongs to this service.
 */
package de.caldetix.yana.internal.authentication.interfaces;

import android.app.Activity;

import de.caldetix.yana.internal.authentication.IntentResult;
import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.providers.onactivityresult.RequestCode;
import de.caldetix.yana.internal.utils.option.Option;

import io.reactivex.Observable;

public interface IAuthenticationService {
    /**
     * Coarse phase reported through getStateOnceAndStream: idle, logging in, or logging out.
     */
    enum State {
        IDLE,
        LOGIN,
        LOGOUT
    }

    Observable<Option<SocialUser>> getLoggedInUserOnceAndStream();
    Observable<State> getStateOnceAndStream();
    Observable<Exception> getErrorStream();
    boolean canHandleRequestCode(final RequestCode source);
    void onActivityResult(final IntentResult intent);
    void loginFacebook(final Activity activity);
    void loginGoogle(final Activity activity);
    void logout();
}
