/*
 * Dagger factory for the authenticator that combines Firebase and an inner authenticator. On get
 * it resolves a Firebase authentication provider and an authenticator from its two providers, then
 * passes both to FacebookModule.providesFacebookAuthenticationProvider and rejects a null result.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;

import javax.inject.Provider;

public final class FacebookModule_ProvidesFacebookAuthenticationProviderFactory implements Factory<IAuthenticator> {
  private final FacebookModule module;

  private final Provider<IFirebaseAuthenticationProvider> firebaseAuthenticationProvider;

  /**
   * Supplies the inner authenticator that the module wraps; it must be a different binding from
   * the one this factory produces, or get would call itself endlessly.
   */
  private final Provider<IAuthenticator> facebookAuthenticatorProvider;

  public FacebookModule_ProvidesFacebookAuthenticationProviderFactory(FacebookModule module,
      Provider<IFirebaseAuthenticationProvider> firebaseAuthenticationProvider,
      Provider<IAuthenticator> facebookAuthenticatorProvider) {
    this.module = module;
    this.firebaseAuthenticationProvider = firebaseAuthenticationProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
  }

  @Override
  public IAuthenticator get() {
    // Both dependencies are resolved again on every get and passed in the module method's
    // parameter order, Firebase first.
    return providesFacebookAuthenticationProvider(
        module,
        firebaseAuthenticationProvider.get(),
        facebookAuthenticatorProvider.get());
  }

  public static FacebookModule_ProvidesFacebookAuthenticationProviderFactory create(
      FacebookModule module,
      Provider<IFirebaseAuthenticationProvider> firebaseAuthenticationProvider,
      Provider<IAuthenticator> facebookAuthenticatorProvider) {
    return new FacebookModule_ProvidesFacebookAuthenticationProviderFactory(
        module,
        firebaseAuthenticationProvider,
        facebookAuthenticatorProvider);
  }

  public static IAuthenticator providesFacebookAuthenticationProvider(FacebookModule instance,
      IFirebaseAuthenticationProvider firebaseAuthentication, IAuthenticator facebookAuthenticator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookAuthenticationProvider(firebaseAuthentication, facebookAuthenticator));
  }
}
