/*
 * Supplies ShowPostInterstitialAdProcessor instances; the single IPostProcessInterstitialUseCase
 * provider is resolved on each get and passed to newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;

import javax.inject.Provider;

public final class ShowPostInterstitialAdProcessor_Factory
    implements Factory<ShowPostInterstitialAdProcessor> {
  /**
   * Kept unresolved until get, so building the factory does not obtain the use case.
   */
  private final Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

  public ShowPostInterstitialAdProcessor_Factory(
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    this.postProcessInterstitialUseCaseProvider = postProcessInterstitialUseCaseProvider;
  }

  /**
   * No caching: each call resolves the use case again and wraps it in a new processor.
   */
  @Override
  public ShowPostInterstitialAdProcessor get() {
    return newInstance(postProcessInterstitialUseCaseProvider.get());
  }

  public static ShowPostInterstitialAdProcessor_Factory create(
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    return new ShowPostInterstitialAdProcessor_Factory(postProcessInterstitialUseCaseProvider);
  }

  /**
   * Direct construction path for a caller that already holds the use case, bypassing the provider.
   */
  public static ShowPostInterstitialAdProcessor newInstance(
      IPostProcessInterstitialUseCase postProcessInterstitialUseCase) {
    return new ShowPostInterstitialAdProcessor(postProcessInterstitialUseCase);
  }
}
