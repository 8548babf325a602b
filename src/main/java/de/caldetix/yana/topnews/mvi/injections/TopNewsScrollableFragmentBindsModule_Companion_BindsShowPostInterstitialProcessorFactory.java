/*
 * Adapts the post-interstitial processor binding on TopNewsScrollableFragmentBindsModule.Companion
 * to Dagger's Factory interface, feeding it an IPostProcessInterstitialUseCase from the injected
 * provider. Every get() repeats both the lookup and the module call, so this class keeps no
 * processor.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IPostProcessInterstitialUseCase> useCaseProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory(Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    return bindsShowPostInterstitialProcessor(useCaseProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory create(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<TopNewsResult> bindsShowPostInterstitialProcessor(
      IPostProcessInterstitialUseCase useCase) {
    // A null result from the module method raises NullPointerException here instead of being
    // returned as an IProcessor.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.bindsShowPostInterstitialProcessor(useCase));
  }
}
