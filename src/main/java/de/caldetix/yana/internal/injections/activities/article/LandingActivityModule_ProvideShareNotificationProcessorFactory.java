/*
 * Supplies a second IProcessor of ArticleResult for the landing graph from the same two inputs as
 * the share-article processor: a share-article use case and schedulers. The only difference is
 * that the static proxy calls the module's provideShareNotificationProcessor. get() resolves both
 * providers, and the proxy null-checks the module's result.
 */
package de.caldetix.yana.internal.injections.activities.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.mvi.ArticleResult;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

public final class LandingActivityModule_ProvideShareNotificationProcessorFactory
    implements Factory<IProcessor<ArticleResult>> {
  /**
   * Held as the receiver for provideShareNotificationProcessor and reused by every get().
   */
  private final LandingActivityModule module;

  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public LandingActivityModule_ProvideShareNotificationProcessorFactory(
      LandingActivityModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<ArticleResult> get() {
    // No value is cached; each call fetches the use case and then the schedulers before reaching
    // the module method.
    return provideShareNotificationProcessor(
        module, shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static LandingActivityModule_ProvideShareNotificationProcessorFactory create(
      LandingActivityModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new LandingActivityModule_ProvideShareNotificationProcessorFactory(
        module, shareArticleUseCaseProvider, schedulersProvider);
  }

  /**
   * Proxies {@link LandingActivityModule#provideShareNotificationProcessor(IShareArticleUseCase,
   * ISchedulers)}.
   */
  public static IProcessor<ArticleResult> provideShareNotificationProcessor(
      LandingActivityModule instance, IShareArticleUseCase shareArticleUseCase,
      ISchedulers schedulers) {
    // If the module returns null, NullPointerException is thrown instead of a null processor being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShareNotificationProcessor(shareArticleUseCase, schedulers));
  }
}
