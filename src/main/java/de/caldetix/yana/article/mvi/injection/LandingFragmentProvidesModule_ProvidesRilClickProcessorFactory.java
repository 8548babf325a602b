/*
 * Creates an IProcessor<ArticleResult> for Dagger from an IReadItLaterClickUseCase by calling
 * LandingFragmentProvidesModule.providesRilClickProcessor. The use case is resolved from its
 * Provider each time get() runs, and the module's return value is null-checked before it is handed
 * back.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_ProvidesRilClickProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final LandingFragmentProvidesModule module;

  /**
   * Held unresolved so the click use case is built only when a processor is requested.
   */
  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public LandingFragmentProvidesModule_ProvidesRilClickProcessorFactory(
      LandingFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.module = module;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // get() and the static providesRilClickProcessor share one route, so callers that bypass the
    // factory get the same null check.
    return providesRilClickProcessor(module, readItLaterClickUseCaseProvider.get());
  }

  public static LandingFragmentProvidesModule_ProvidesRilClickProcessorFactory create(
      LandingFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new LandingFragmentProvidesModule_ProvidesRilClickProcessorFactory(module, readItLaterClickUseCaseProvider);
  }

  public static IProcessor<ArticleResult> providesRilClickProcessor(
      LandingFragmentProvidesModule instance, IReadItLaterClickUseCase readItLaterClickUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesRilClickProcessor(readItLaterClickUseCase));
  }
}
