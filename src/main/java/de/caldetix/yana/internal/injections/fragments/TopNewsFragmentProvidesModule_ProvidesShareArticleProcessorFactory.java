/*
 * Supplies the share-article processor for the top-news screen to Dagger's object graph. Each
 * get() call pulls a use case and a schedulers object from their providers and passes them, with
 * the module, to the static proxy. The proxy calls the module's provides method and rejects a null
 * result. The constructor and create() only store the module and providers, so nothing is resolved
 * until get() runs.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.topnews.mvi.TopNewsResult;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

public final class TopNewsFragmentProvidesModule_ProvidesShareArticleProcessorFactory
    implements Factory<IProcessor<TopNewsResult>> {
  private final TopNewsFragmentProvidesModule module;

  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsFragmentProvidesModule_ProvidesShareArticleProcessorFactory(
      TopNewsFragmentProvidesModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // Both providers are resolved afresh on every call, so whether processors share instances
    // depends on how the providers are scoped, not on this factory.
    return providesShareArticleProcessor(module, shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static TopNewsFragmentProvidesModule_ProvidesShareArticleProcessorFactory create(
      TopNewsFragmentProvidesModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsFragmentProvidesModule_ProvidesShareArticleProcessorFactory(module, shareArticleUseCaseProvider, schedulersProvider);
  }

  /**
   * Proxies {@link TopNewsFragmentProvidesModule#providesShareArticleProcessor(IShareArticleUseCase,ISchedulers)}.
   */
  public static IProcessor<TopNewsResult> providesShareArticleProcessor(
      TopNewsFragmentProvidesModule instance,
      IShareArticleUseCase shareArticleUseCase, ISchedulers schedulers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null from here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
