/*
 * Builds a PreProcessInterstitialProcessor from two use cases, an IIsArticleFromPushUseCase and an
 * IPreProcessInterstitialUseCase. Both are stored behind providers at construction. Both are
 * resolved together only when get() runs, then passed in constructor order to newInstance.
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase;
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase;

import javax.inject.Provider;

public final class PreProcessInterstitialProcessor_Factory implements Factory<PreProcessInterstitialProcessor> {
  private final Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider;

  private final Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider;

  public PreProcessInterstitialProcessor_Factory(
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    this.isArticleFromPushUseCaseProvider = isArticleFromPushUseCaseProvider;
    this.preProcessInterstitialUseCaseProvider = preProcessInterstitialUseCaseProvider;
  }

  @Override
  public PreProcessInterstitialProcessor get() {
    // The push-check use case comes first and the interstitial use case second, matching the
    // constructor. Their types differ, so swapping them would not compile.
    return newInstance(isArticleFromPushUseCaseProvider.get(), preProcessInterstitialUseCaseProvider.get());
  }

  public static PreProcessInterstitialProcessor_Factory create(
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    // Equivalent to the constructor. It stores both providers and resolves neither.
    return new PreProcessInterstitialProcessor_Factory(isArticleFromPushUseCaseProvider, preProcessInterstitialUseCaseProvider);
  }

  /**
   * Builds the processor from use cases the caller already holds. get() routes through here too,
   * so construction happens in one place.
   */
  public static PreProcessInterstitialProcessor newInstance(
      IIsArticleFromPushUseCase isArticleFromPushUseCase,
      IPreProcessInterstitialUseCase preProcessInterstitialUseCase) {
    return new PreProcessInterstitialProcessor(isArticleFromPushUseCase, preProcessInterstitialUseCase);
  }
}
