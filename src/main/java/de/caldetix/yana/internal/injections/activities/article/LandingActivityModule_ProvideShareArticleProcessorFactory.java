/*
 * Supplies the landing graph's share-article processor. get() resolves an IShareArticleUseCase and
 * an ISchedulers, and the static proxy passes them to the held LandingActivityModule's
 * provideShareArticleProcessor and rejects a null result.
 */
package de.caldetix.yana.internal.injections.activities.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideShareArticleProcessorFactory
    implements Factory<IProcessor<ArticleResult>> {
  private final LandingActivityModule module;

  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public LandingActivityModule_ProvideShareArticleProcessorFactory(
      LandingActivityModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    // Storing the providers instead of their values defers resolving the use case and the
    // schedulers to each get() call.
    this.module = module;
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // Both providers are asked anew on every call, use case first, so any sharing of the returned
    // processor is settled outside this class.
    return provideShareArticleProcessor(
        module, shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static LandingActivityModule_ProvideShareArticleProcessorFactory create(
      LandingActivityModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    // create only forwards its arguments to the constructor.
    return new LandingActivityModule_ProvideShareArticleProcessorFactory(
        module, shareArticleUseCaseProvider, schedulersProvider);
  }

  /**
   * Proxies {@link LandingActivityModule#provideShareArticleProcessor(IShareArticleUseCase,
   * ISchedulers)}.
   */
  public static IProcessor<ArticleResult> provideShareArticleProcessor(
      LandingActivityModule instance, IShareArticleUseCase shareArticleUseCase,
      ISchedulers schedulers) {
    // NullPointerException is thrown here if the module returns null for the processor.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
