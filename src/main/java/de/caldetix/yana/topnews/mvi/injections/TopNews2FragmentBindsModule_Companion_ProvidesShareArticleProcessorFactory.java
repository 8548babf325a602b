/*
 * Produces an IProcessor<TopNews2Result> from an IShareArticleUseCase and an ISchedulers by
 * calling providesShareArticleProcessor on the module companion. get() resolves the share use case
 * first and the schedulers second, matching the companion method's parameter order, and the static
 * entry points need no module instance.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.topnews.mvi.TopNews2Result;

import javax.inject.Provider;

public final class TopNews2FragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory implements Factory<IProcessor<TopNews2Result>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNews2FragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<TopNews2Result> get() {
    // Both providers are read on every call and the companion method runs again, so this factory
    // never reuses an earlier processor.
    return providesShareArticleProcessor(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static TopNews2FragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory create(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNews2FragmentBindsModule_Companion_ProvidesShareArticleProcessorFactory(shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<TopNews2Result> providesShareArticleProcessor(
      IShareArticleUseCase shareArticleUseCase, ISchedulers schedulers) {
    // Rejects a null return from the companion method with an exception, so a processor is always
    // present when one is injected.
    return Preconditions.checkNotNullFromProvides(TopNews2FragmentBindsModule.Companion.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
