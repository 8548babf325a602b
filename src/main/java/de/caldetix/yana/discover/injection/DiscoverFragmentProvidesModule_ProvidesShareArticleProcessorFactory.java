/*
 * Supplies the Discover processor that shares articles. get() resolves the share article use case,
 * then the schedulers, and passes both to the module's providesShareArticleProcessor by way of the
 * static helper. create and the constructor only store the module and providers, so nothing is
 * resolved until get() runs. No instance is cached, and each get() call asks both providers and
 * the module again.
 */
package de.caldetix.yana.discover.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.discover.mvi.DiscoverResult;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;

import javax.inject.Provider;

public final class DiscoverFragmentProvidesModule_ProvidesShareArticleProcessorFactory implements Factory<IProcessor<DiscoverResult>> {
  private final DiscoverFragmentProvidesModule module;

  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public DiscoverFragmentProvidesModule_ProvidesShareArticleProcessorFactory(
      DiscoverFragmentProvidesModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.module = module;
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<DiscoverResult> get() {
    // If the use case provider throws, the schedulers provider is never called, because Java
    // evaluates arguments left to right.
    return providesShareArticleProcessor(module, shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static DiscoverFragmentProvidesModule_ProvidesShareArticleProcessorFactory create(
      DiscoverFragmentProvidesModule module,
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new DiscoverFragmentProvidesModule_ProvidesShareArticleProcessorFactory(module, shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<DiscoverResult> providesShareArticleProcessor(
      DiscoverFragmentProvidesModule module, IShareArticleUseCase shareArticleUseCase,
      ISchedulers schedulers) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesShareArticleProcessor(shareArticleUseCase, schedulers));
  }
}
