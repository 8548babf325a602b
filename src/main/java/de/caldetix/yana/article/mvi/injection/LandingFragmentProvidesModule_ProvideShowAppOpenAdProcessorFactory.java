/*
 * Supplies an IProcessor<ArticleResult> driven by an IShowAppOpenAdUseCase, obtained through
 * LandingFragmentProvidesModule.provideShowAppOpenAdProcessor. The use case Provider is resolved
 * inside get(), so the use case's own dependencies are built only when the processor is requested.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.dfp.appopen.IShowAppOpenAdUseCase;
import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_ProvideShowAppOpenAdProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final LandingFragmentProvidesModule module;

  private final Provider<IShowAppOpenAdUseCase> useCaseProvider;

  public LandingFragmentProvidesModule_ProvideShowAppOpenAdProcessorFactory(
      LandingFragmentProvidesModule module,
      Provider<IShowAppOpenAdUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // No result is cached here; each call resolves the use case again and asks the module for a
    // new value.
    return provideShowAppOpenAdProcessor(module, useCaseProvider.get());
  }

  public static LandingFragmentProvidesModule_ProvideShowAppOpenAdProcessorFactory create(
      LandingFragmentProvidesModule module,
      Provider<IShowAppOpenAdUseCase> useCaseProvider) {
    return new LandingFragmentProvidesModule_ProvideShowAppOpenAdProcessorFactory(module, useCaseProvider);
  }

  public static IProcessor<ArticleResult> provideShowAppOpenAdProcessor(
      LandingFragmentProvidesModule instance, IShowAppOpenAdUseCase useCase) {
    // A null processor from the module ends in NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideShowAppOpenAdProcessor(useCase));
  }
}
