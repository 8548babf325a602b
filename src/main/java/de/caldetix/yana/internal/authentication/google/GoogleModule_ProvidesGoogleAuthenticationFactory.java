/*
 * Adapts GoogleModule.providesGoogleAuthentication to Dagger's Factory interface. It holds the
 * module plus providers for the Firebase authentication provider and the "google-login"
 * authenticator, resolves both on each get(), and passes them to the module. The static method
 * wraps the module call in a null check.
 */
package de.caldetix.yana.internal.authentication.google;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;

import javax.inject.Provider;

public final class GoogleModule_ProvidesGoogleAuthenticationFactory implements Factory<IAuthenticator> {
  private final GoogleModule module;

  private final Provider<IFirebaseAuthenticationProvider> firebaseAuthenticationProvider;

  /**
   * Supplies the authenticator the module expects under the "google-login" qualifier; the
   * IAuthenticator type alone doesn't tell it apart from the "google" binding.
   */
  private final Provider<IAuthenticator> googleAuthenticatorProvider;

  public GoogleModule_ProvidesGoogleAuthenticationFactory(
      GoogleModule module,
      Provider<IFirebaseAuthenticationProvider> firebaseAuthenticationProvider,
      Provider<IAuthenticator> googleAuthenticatorProvider) {
    this.module = module;
    this.firebaseAuthenticationProvider = firebaseAuthenticationProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
  }

  @Override
  public IAuthenticator get() {
    return providesGoogleAuthentication(
        module, firebaseAuthenticationProvider.get(), googleAuthenticatorProvider.get());
  }

  public static GoogleModule_ProvidesGoogleAuthenticationFactory create(
      GoogleModule module,
      Provider<IFirebaseAuthenticationProvider> firebaseAuthenticationProvider,
      Provider<IAuthenticator> googleAuthenticatorProvider) {
    return new GoogleModule_ProvidesGoogleAuthenticationFactory(
        module, firebaseAuthenticationProvider, googleAuthenticatorProvider);
  }

  public static IAuthenticator providesGoogleAuthentication(
      GoogleModule instance,
      IFirebaseAuthenticationProvider firebaseAuthentication,
      IAuthenticator googleAuthenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // authenticator fails here at injection rather than later at use.
    return Preconditions.checkNotNullFromProvides(
        instance.providesGoogleAuthentication(firebaseAuthentication, googleAuthenticator));
  }
}
