/*
 * Dagger Factory that builds a TopNewsResult processor through the module companion's
 * providesShareArticleProcessor, which needs a share article use case and the schedulers. get
 * resolves both providers on every call, passing their values in the module method's parameter
 * order, and the static method forwards them to the module and rejects a null result. The factory
 * keeps no processor between calls, so any reuse depends on the module or on scoping applied
 * elsewhere.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsTabletFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsTabletFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // The share use case provider is resolved before the schedulers provider, following the
    // argument order.
    return providesShareArticleProcessor(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static TopNewsTabletFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory create(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsTabletFragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<TopNewsResult> providesShareArticleProcessor(
      IShareArticleUseCase shareArticleUseCase, ISchedulers schedulers) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get never receive a null processor.
    return Preconditions.checkNotNullFromProvides(TopNewsTabletFragmentBindsModule.Companion.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
