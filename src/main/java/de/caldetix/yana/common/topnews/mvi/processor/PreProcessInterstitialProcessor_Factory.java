/*
 * Supplies PreProcessInterstitialProcessor instances through Dagger's Factory interface from two
 * stored Providers. Each get() resolves the push-origin check use case and the interstitial
 * preprocessing use case, then builds a new processor through newInstance.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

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
    // The two providers are resolved in the same order as the constructor parameters. Because
    // their types differ, swapping these arguments would not compile. Each call queries both
    // providers again.
    return newInstance(isArticleFromPushUseCaseProvider.get(), preProcessInterstitialUseCaseProvider.get());
  }

  public static PreProcessInterstitialProcessor_Factory create(
      Provider<IIsArticleFromPushUseCase> isArticleFromPushUseCaseProvider,
      Provider<IPreProcessInterstitialUseCase> preProcessInterstitialUseCaseProvider) {
    return new PreProcessInterstitialProcessor_Factory(isArticleFromPushUseCaseProvider, preProcessInterstitialUseCaseProvider);
  }

  /**
   * Direct construction path that skips the providers. The argument order is fixed, with the
   * push-origin use case first.
   */
  public static PreProcessInterstitialProcessor newInstance(
      IIsArticleFromPushUseCase isArticleFromPushUseCase,
      IPreProcessInterstitialUseCase preProcessInterstitialUseCase) {
    return new PreProcessInterstitialProcessor(isArticleFromPushUseCase, preProcessInterstitialUseCase);
  }
}
