/*
 * Supplies the Google sign-in bindings: the platform's GoogleSignInApi, a GoogleLoginProvider
 * exposed as the "google-login" authenticator, and a "google" authenticator that pairs that one
 * with the Firebase provider.
 */
package de.caldetix.yana.internal.authentication.google;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import de.caldetix.yana.internal.authentication.SocialAuthenticator;
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;

import javax.inject.Named;
import javax.inject.Singleton;

public class GoogleModule {
    @Singleton
    @Named("google")
    protected IAuthenticator providesGoogleAuthentication(
            final IFirebaseAuthenticationProvider firebaseAuthentication,
            @Named("google-login") final IAuthenticator googleAuthenticator) {
        // Each call creates a new SocialAuthenticator; sharing one instance is left to the
        // @Singleton scope.
        return new SocialAuthenticator(firebaseAuthentication, googleAuthenticator);
    }

    @Singleton
    GoogleSignInApi providesGoogleSignInApi() {
        // Returns the static API handle from Google Play services Auth rather than building one.
        return Auth.GoogleSignInApi;
    }

    @Singleton
    @Named("google-login")
    /* internal */ IAuthenticator providesGoogleSignInOptionProvider(
            final GoogleLoginProvider provider) {
        // Only narrows GoogleLoginProvider to IAuthenticator so it can be injected under the
        // "google-login" qualifier.
        return provider;
    }
}
