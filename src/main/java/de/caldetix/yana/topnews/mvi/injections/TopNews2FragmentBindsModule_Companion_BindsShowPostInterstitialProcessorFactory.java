/*
 * Produces an IProcessor<TopNews2Result> by handing an IPostProcessInterstitialUseCase to
 * bindsShowPostInterstitialProcessor on the module companion. No module instance is involved,
 * since the companion method is called statically.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.topnews.mvi.TopNews2Result;

import javax.inject.Provider;

public final class TopNews2FragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory implements Factory<IProcessor<TopNews2Result>> {
  private final Provider<IPostProcessInterstitialUseCase> useCaseProvider;

  public TopNews2FragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<TopNews2Result> get() {
    // Each call reads the use case from its provider and runs the companion method again; this
    // factory keeps no result.
    return bindsShowPostInterstitialProcessor(useCaseProvider.get());
  }

  public static TopNews2FragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory create(
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    return new TopNews2FragmentBindsModule_Companion_BindsShowPostInterstitialProcessorFactory(useCaseProvider);
  }

  public static IProcessor<TopNews2Result> bindsShowPostInterstitialProcessor(
      IPostProcessInterstitialUseCase useCase) {
    // A null from the companion method is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(TopNews2FragmentBindsModule.Companion.bindsShowPostInterstitialProcessor(useCase));
  }
}
