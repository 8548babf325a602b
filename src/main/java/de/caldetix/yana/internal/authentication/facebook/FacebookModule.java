/*
 * Declares how the Facebook authentication parts are created and bound. FacebookLoginProvider is
 * exposed as the "facebook-login" authenticator. That authenticator is then combined with the
 * Firebase authentication provider into a SocialAuthenticator bound as "facebook". The graph
 * request provider is built around the access token provider, and the callback manager comes from
 * the SDK's factory.
 */
package de.caldetix.yana.internal.authentication.facebook;

import com.facebook.CallbackManager;

import de.caldetix.yana.internal.authentication.SocialAuthenticator;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookGraphRequestProvider;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookSdkProvider;
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;

import javax.inject.Named;
import javax.inject.Singleton;

public class FacebookModule {
    /**
     * Both parameters go to SocialAuthenticator in this order, Firebase first; the
     * "facebook-login" qualifier selects the login provider rather than this binding itself.
     */
    @Singleton
    @Named("facebook")
    protected IAuthenticator
    providesFacebookAuthenticationProvider(
            final IFirebaseAuthenticationProvider firebaseAuthentication,
            @Named("facebook-login")
            final IAuthenticator facebookAuthenticator) {
        return new SocialAuthenticator(
                firebaseAuthentication, facebookAuthenticator);
    }

    /**
     * The SDK factory creates a new manager on each call, so one manager per graph comes only from
     * the singleton scope.
     */
    @Singleton
    protected CallbackManager
    providesFacebookCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Singleton
    protected IFacebookAccessTokenProvider
    providesFacebookAccessTokenProvider() {
        return new FacebookAccessTokenProvider();
    }

    @Singleton
    protected IFacebookGraphRequestProvider
    providesFacebookGraphRequestProvider(
            final IFacebookAccessTokenProvider tokenProvider) {
        return new FacebookGraphRequestProvider(tokenProvider);
    }

    /**
     * Returns the injected provider unchanged; only its type is widened to IAuthenticator under
     * the qualifier.
     */
    @Singleton
    @Named("facebook-login")
    protected IAuthenticator
    providesFacebookLoginManagerProvider(
            final FacebookLoginProvider provider) {
        return provider;
    }

    @Singleton
    protected IFacebookSdkProvider
    providesFacebookSdkProvider(
            final FacebookSdkProvider provider) {
        return provider;
    }
}
