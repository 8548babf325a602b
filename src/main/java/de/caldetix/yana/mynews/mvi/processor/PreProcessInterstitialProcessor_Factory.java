/*
 * Dagger factory for PreProcessInterstitialProcessor: create or the constructor stores one
 * provider of IPreProcessInterstitialUseCase, and each get() call resolves it and passes the use
 * case to newInstance, which constructs a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;

import javax.inject.Provider;

public final class PreProcessInterstitialProcessor_Factory implements Factory<PreProcessInterstitialProcessor> {
  private final Provider<IPreProcessInterstitialUseCase> useCaseProvider;

  public PreProcessInterstitialProcessor_Factory(Provider<IPreProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreProcessInterstitialProcessor get() {
    // Resolving here rather than in the constructor delays obtaining the use case until a
    // processor is actually requested.
    return newInstance(useCaseProvider.get());
  }

  public static PreProcessInterstitialProcessor_Factory create(Provider<IPreProcessInterstitialUseCase> useCaseProvider) {
    return new PreProcessInterstitialProcessor_Factory(useCaseProvider);
  }

  public static PreProcessInterstitialProcessor newInstance(IPreProcessInterstitialUseCase useCase) {
    return new PreProcessInterstitialProcessor(useCase);
  }
}
