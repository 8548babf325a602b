/*
 * Builds PreProcessInterstitialProcessor objects for Dagger from one Provider of
 * IPreProcessInterstitialUseCase. get() fetches the use case and passes it to newInstance, which
 * calls the constructor.
 */
package de.caldetix.yana.article.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;

import javax.inject.Provider;

public final class PreProcessInterstitialProcessor_Factory implements Factory<PreProcessInterstitialProcessor> {
  private final Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;

  public PreProcessInterstitialProcessor_Factory(
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    this.preProcessInterstitialUseCaseProvider = preProcessInterstitialUseCaseProvider;
  }

  @Override
  public PreProcessInterstitialProcessor get() {
    // The provider is read on every call and a new processor is returned each time. Reuse of the
    // use case across processors is up to the provider's scope.
    return newInstance(preProcessInterstitialUseCaseProvider.get());
  }

  public static PreProcessInterstitialProcessor_Factory create(
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    return new PreProcessInterstitialProcessor_Factory(preProcessInterstitialUseCaseProvider);
  }

  /**
   * Static so that code already holding a use case can build the processor without a factory or
   * provider.
   */
  public static PreProcessInterstitialProcessor newInstance(
      IPreProcessInterstitialUseCase preProcessInterstitialUseCase) {
    return new PreProcessInterstitialProcessor(preProcessInterstitialUseCase);
  }
}
