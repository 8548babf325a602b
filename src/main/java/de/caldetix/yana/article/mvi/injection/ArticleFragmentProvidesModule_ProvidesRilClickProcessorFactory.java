/*
 * Supplies an IProcessor<ArticleResult> built by the module's providesRilClickProcessor from an
 * IReadItLaterClickUseCase. get() resolves the use case and passes it through the static method,
 * which makes the module call and rejects null. Each get() repeats both steps.
 */
package de.caldetix.yana.article.mvi.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase;
import de.caldetix.yana.mvi.IProcessor;

import javax.inject.Provider;

public final class ArticleFragmentProvidesModule_ProvidesRilClickProcessorFactory implements Factory<IProcessor<ArticleResult>> {
  private final ArticleFragmentProvidesModule module;

  private final Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider;

  public ArticleFragmentProvidesModule_ProvidesRilClickProcessorFactory(
      ArticleFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    this.module = module;
    this.readItLaterClickUseCaseProvider = readItLaterClickUseCaseProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // The use case is obtained before the module is called; if its provider throws, no processor
    // is built.
    return providesRilClickProcessor(module, readItLaterClickUseCaseProvider.get());
  }

  public static ArticleFragmentProvidesModule_ProvidesRilClickProcessorFactory create(
      ArticleFragmentProvidesModule module,
      Provider<IReadItLaterClickUseCase> readItLaterClickUseCaseProvider) {
    return new ArticleFragmentProvidesModule_ProvidesRilClickProcessorFactory(module, readItLaterClickUseCaseProvider);
  }

  public static IProcessor<ArticleResult> providesRilClickProcessor(
      ArticleFragmentProvidesModule instance, IReadItLaterClickUseCase irilcuc) {
    // Rejects a null processor with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providesRilClickProcessor(irilcuc));
  }
}
