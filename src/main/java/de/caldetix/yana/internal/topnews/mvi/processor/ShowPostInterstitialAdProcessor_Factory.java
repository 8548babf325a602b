/*
 * Supplies ShowPostInterstitialAdProcessor objects built around one interstitial post-processing
 * use case. The use case is resolved from its Provider on every get, so each call returns a new
 * processor.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.advertisement.interstitial.IPostProcessPushInterstitialUseCase;

import javax.inject.Provider;

public final class ShowPostInterstitialAdProcessor_Factory implements Factory<ShowPostInterstitialAdProcessor> {
  private final Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider;

  public ShowPostInterstitialAdProcessor_Factory(
      Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider) {
    this.postProcessPushInterstitialUseCaseProvider = postProcessPushInterstitialUseCaseProvider;
  }

  @Override
  public ShowPostInterstitialAdProcessor get() {
    // The use case is fetched here rather than in the constructor, so the factory can be built
    // before that dependency is ever requested.
    return new ShowPostInterstitialAdProcessor(postProcessPushInterstitialUseCaseProvider.get());
  }

  public static ShowPostInterstitialAdProcessor_Factory create(
      Provider<IPostProcessPushInterstitialUseCase> postProcessPushInterstitialUseCaseProvider) {
    return new ShowPostInterstitialAdProcessor_Factory(postProcessPushInterstitialUseCaseProvider);
  }
}
