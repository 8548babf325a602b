/*
 * Delegates to the wrapped authenticator and adds Firebase, called first, to activity results and
 * logout. Request codes, login, both streams and the name come only from the wrapped one.
 */
package de.caldetix.yana.internal.authentication;

import android.app.Activity;

import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;
import de.caldetix.yana.internal.services.IntentResult;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * A social login provider joined with Firebase: results and logout reach both.
 */
public class SocialAuthenticator implements IAuthenticator {

    private final IFirebaseAuthenticationProvider firebaseAuthentication;

    private final IAuthenticator authenticator;

    public SocialAuthenticator(final IFirebaseAuthenticationProvider firebaseAuthentication,
                               final IAuthenticator authenticator) {
        this.firebaseAuthentication = firebaseAuthentication;
        this.authenticator = authenticator;
    }

    @Override
    public boolean canHandleRequest(final int requestCode) {
        return authenticator.canHandleRequest(requestCode);
    }

    /**
     * Firebase gets the result even though canHandleRequest asked only the wrapped authenticator.
     */
    @Override
    public void onActivityResult(final IntentResult intentData) {
        firebaseAuthentication.onActivityResult(intentData);
        authenticator.onActivityResult(intentData);
    }

    @Override
    public void login(final Activity activity) {
        authenticator.login(activity);
    }

    /**
     * fromAction defers the Firebase logout until subscription, but authenticator.logout() is
     * called at once to build the chain. Its Completable is subscribed only after the Firebase
     * logout completes, and is skipped if that throws.
     */
    @Override
    public Completable logout() {
        return Completable.fromAction(firebaseAuthentication::logout)
                .andThen(authenticator.logout());
    }

    @Override
    public Observable<Exception> getErrorStream() {
        return authenticator.getErrorStream();
    }

    @Override
    public Observable<Credentials> getCredentialStream() {
        return authenticator.getCredentialStream();
    }

    @Override
    public String name() {
        return authenticator.name();
    }
}
