/*
 * Dagger factory that produces the graph request provider by handing a token provider, resolved on
 * each get, to FacebookModule.providesFacebookGraphRequestProvider. The module builds a new
 * FacebookGraphRequestProvider around that token provider, so this factory returns a different
 * object on each call; a null module result raises NullPointerException.
 */
package de.caldetix.yana.internal.authentication.facebook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookAccessTokenProvider;
import de.caldetix.yana.internal.authentication.facebook.interfaces.IFacebookGraphRequestProvider;

import javax.inject.Provider;

public final class FacebookModule_ProvidesFacebookGraphRequestProviderFactory implements Factory<IFacebookGraphRequestProvider> {
  private final FacebookModule module;

  /**
   * This is resolved only inside get, so the token provider's own scope decides whether calls
   * share it.
   */
  private final Provider<IFacebookAccessTokenProvider> tokenProvider;

  public FacebookModule_ProvidesFacebookGraphRequestProviderFactory(FacebookModule module,
      Provider<IFacebookAccessTokenProvider> tokenProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public IFacebookGraphRequestProvider get() {
    return providesFacebookGraphRequestProvider(module, tokenProvider.get());
  }

  public static FacebookModule_ProvidesFacebookGraphRequestProviderFactory create(
      FacebookModule module, Provider<IFacebookAccessTokenProvider> tokenProvider) {
    return new FacebookModule_ProvidesFacebookGraphRequestProviderFactory(module, tokenProvider);
  }

  public static IFacebookGraphRequestProvider providesFacebookGraphRequestProvider(
      FacebookModule instance, IFacebookAccessTokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesFacebookGraphRequestProvider(tokenProvider));
  }
}
