/*
 * Supplies an IProcessor<TopNewsResult> by passing a share-article use case and a schedulers
 * instance to TopNewsScrollableFragmentBindsModule.Companion.providesShareArticleProcessor. The
 * constructor only stores the two providers. Each get() call then resolves both inputs and hands
 * them to the static helper, which rejects a null result.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // Both providers are read on every call. Whether the same processor comes back twice depends
    // on how those providers and this factory are scoped where they are bound.
    return providesShareArticleProcessor(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It wraps the two providers without
   * resolving either one.
   */
  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory create(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<TopNewsResult> providesShareArticleProcessor(
      IShareArticleUseCase shareArticleUseCase, ISchedulers schedulers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
