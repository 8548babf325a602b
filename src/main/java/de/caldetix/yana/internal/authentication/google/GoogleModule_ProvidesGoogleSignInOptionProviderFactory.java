/*
 * Exposes a GoogleLoginProvider as an IAuthenticator through GoogleModule for Dagger. get()
 * resolves the provider, passes it to the module, which returns it unchanged, and null-checks the
 * result. The object's lifetime therefore follows providerProvider.
 */
package de.caldetix.yana.internal.authentication.google;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;

import javax.inject.Provider;

public final class GoogleModule_ProvidesGoogleSignInOptionProviderFactory implements Factory<IAuthenticator> {
  private final GoogleModule module;

  private final Provider<GoogleLoginProvider> providerProvider;

  public GoogleModule_ProvidesGoogleSignInOptionProviderFactory(
      GoogleModule module, Provider<GoogleLoginProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IAuthenticator get() {
    return providesGoogleSignInOptionProvider(module, providerProvider.get());
  }

  public static GoogleModule_ProvidesGoogleSignInOptionProviderFactory create(
      GoogleModule module, Provider<GoogleLoginProvider> providerProvider) {
    return new GoogleModule_ProvidesGoogleSignInOptionProviderFactory(module, providerProvider);
  }

  public static IAuthenticator providesGoogleSignInOptionProvider(
      GoogleModule instance, GoogleLoginProvider provider) {
    // Throws NullPointerException if the module hands back null, which with the shown module
    // happens only when providerProvider yielded null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesGoogleSignInOptionProvider(provider));
  }
}
