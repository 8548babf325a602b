/*
 * Creates ShowPostInterstitialAdProcessor objects around a single interstitial post-processing use
 * case. get() resolves the provider and constructs a new processor on every call; create() and
 * newInstance() are static shortcuts for building the factory or the processor directly.
 */
package de.caldetix.yana.internal.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;

import javax.inject.Provider;

public final class ShowPostInterstitialAdProcessor_Factory
    implements Factory<ShowPostInterstitialAdProcessor> {
  private final Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider;

  public ShowPostInterstitialAdProcessor_Factory(
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    this.postProcessInterstitialUseCaseProvider = postProcessInterstitialUseCaseProvider;
  }

  @Override
  public ShowPostInterstitialAdProcessor get() {
    // The use case is fetched at call time, not when the factory is built, so each processor
    // receives the provider's current instance.
    return new ShowPostInterstitialAdProcessor(postProcessInterstitialUseCaseProvider.get());
  }

  public static ShowPostInterstitialAdProcessor_Factory create(
      Provider<IPostProcessInterstitialUseCase> postProcessInterstitialUseCaseProvider) {
    return new ShowPostInterstitialAdProcessor_Factory(postProcessInterstitialUseCaseProvider);
  }

  public static ShowPostInterstitialAdProcessor newInstance(
      IPostProcessInterstitialUseCase postProcessInterstitialUseCase) {
    return new ShowPostInterstitialAdProcessor(postProcessInterstitialUseCase);
  }
}
