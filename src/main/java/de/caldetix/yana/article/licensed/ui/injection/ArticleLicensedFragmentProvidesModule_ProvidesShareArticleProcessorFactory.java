/*
 * Dagger factory that supplies the share-article processor for the licensed article screen. On
 * each get it resolves the share use case and the schedulers from their providers, in that order.
 * It then passes both to the module's providesShareArticleProcessor. It produces the same
 * IProcessor<ArticleLicensedResult> type as the read-it-later factory, so the two are told apart
 * by the module method they call, not by type.
 */
package de.caldetix.yana.article.licensed.ui.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

public final class ArticleLicensedFragmentProvidesModule_ProvidesShareArticleProcessorFactory implements Factory<IProcessor<ArticleLicensedResult>> {
  private final ArticleLicensedFragmentProvidesModule module;

  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public ArticleLicensedFragmentProvidesModule_ProvidesShareArticleProcessorFactory(
      ArticleLicensedFragmentProvidesModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<ArticleLicensedResult> get() {
    // Both providers are queried on every call, so scoping of the use case and the schedulers is
    // decided by the Provider instances given to create.
    return providesShareArticleProcessor(module, shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static ArticleLicensedFragmentProvidesModule_ProvidesShareArticleProcessorFactory create(
      ArticleLicensedFragmentProvidesModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new ArticleLicensedFragmentProvidesModule_ProvidesShareArticleProcessorFactory(module, shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<ArticleLicensedResult> providesShareArticleProcessor(
      ArticleLicensedFragmentProvidesModule instance, IShareArticleUseCase shareArticleUseCase,
      ISchedulers schedulers) {
    // The module method receives the schedulers alongside the use case. A null return from it
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
