package de.caldetix.yana.internal.authentication.interfaces;

import android.app.Activity;

import de.caldetix.yana.internal.authentication.Credentials;
import de.caldetix.yana.internal.services.IntentResult;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Contract for one social login provider. login(Activity) returns nothing, so results arrive only
 * through getCredentialStream and failures through getErrorStream.
 */
public interface IAuthenticator {
    /**
     * Decides whether a returned request code belongs to this provider before its result is passed
     * on to onActivityResult.
     */
    boolean canHandleRequest(int requestCode);

    /**
     * Method to react on results coming from subactivities,
     * e.g. the result returning from the Google Sign In activity
     * @param intentData data returned from a sub activity
     */
    void onActivityResult(IntentResult intentData);


    /**
     * starts the login process. Can be provider specific
     * @param activity Activity which started the login process
     */
    void login(Activity activity);

    /**
     * provides a `Completable` which completes when the owner logged out, handles the provider specific logout
     * @return a Completable when the logout is done
     */
    Completable logout();

    /**
     * provides a stream of errors occured during provider authentication
     * @return a observable stream of Errors
     */
    Observable<Exception> getErrorStream();

    /**
     * provider to get the stream of `Credential` when this provider authenticated
     * @return stream of `Credential`s
     */
    Observable<Credentials> getCredentialStream();

    /**
     * returns a typesafe name of the implementing class
     * @return string with the actual provider
     */
    String name();
}
