/*
 * Gives Dagger an IProcessor<ArticleResult> built around an IPostProcessInterstitialUseCase,
 * delegating to LandingFragmentProvidesModule.bindsShowPostInterstitialProcessor. The use case is
 * pulled from its Provider on each get(), and the factory holds no instance of its own, so
 * repeated calls ask the module each time.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_BindsShowPostInterstitialProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final LandingFragmentProvidesModule module;

  private final Provider<IPostProcessInterstitialUseCase> useCaseProvider;

  public LandingFragmentProvidesModule_BindsShowPostInterstitialProcessorFactory(
      LandingFragmentProvidesModule module,
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // Resolving the use case here rather than in the constructor puts off creating it until a
    // processor is actually requested.
    return bindsShowPostInterstitialProcessor(module, useCaseProvider.get());
  }

  public static LandingFragmentProvidesModule_BindsShowPostInterstitialProcessorFactory create(
      LandingFragmentProvidesModule module,
      Provider<IPostProcessInterstitialUseCase> useCaseProvider) {
    return new LandingFragmentProvidesModule_BindsShowPostInterstitialProcessorFactory(module, useCaseProvider);
  }

  public static IProcessor<ArticleResult> bindsShowPostInterstitialProcessor(
      LandingFragmentProvidesModule instance, IPostProcessInterstitialUseCase useCase) {
    // Throws NullPointerException through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.bindsShowPostInterstitialProcessor(useCase));
  }
}
