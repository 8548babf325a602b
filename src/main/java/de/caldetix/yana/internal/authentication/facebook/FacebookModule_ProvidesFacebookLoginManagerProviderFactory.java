/*
 * Dagger factory for the "facebook-login" authenticator: get resolves a FacebookLoginProvider and
 * passes it through FacebookModule, which returns it unchanged as an IAuthenticator.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;

import javax.inject.Provider;

public final class FacebookModule_ProvidesFacebookLoginManagerProviderFactory implements Factory<IAuthenticator> {
  private final FacebookModule module;

  private final Provider<FacebookLoginProvider> providerProvider;

  public FacebookModule_ProvidesFacebookLoginManagerProviderFactory(FacebookModule module,
      Provider<FacebookLoginProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IAuthenticator get() {
    // Since the module adds no wrapping, whether repeated calls give the same login provider
    // depends on what providerProvider returns.
    return providesFacebookLoginManagerProvider(module, providerProvider.get());
  }

  public static FacebookModule_ProvidesFacebookLoginManagerProviderFactory create(
      FacebookModule module, Provider<FacebookLoginProvider> providerProvider) {
    return new FacebookModule_ProvidesFacebookLoginManagerProviderFactory(module, providerProvider);
  }

  public static IAuthenticator providesFacebookLoginManagerProvider(FacebookModule instance,
      FacebookLoginProvider provider) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookLoginManagerProvider(provider));
  }
}
