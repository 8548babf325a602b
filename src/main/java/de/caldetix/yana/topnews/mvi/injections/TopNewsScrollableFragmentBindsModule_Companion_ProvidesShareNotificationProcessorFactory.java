/*
 * Supplies an IProcessor<TopNewsResult> from the same two inputs as the share-article factory, a
 * share-article use case and schedulers. Those inputs are routed to
 * TopNewsScrollableFragmentBindsModule.Companion.providesShareNotificationProcessor instead. get()
 * pulls both dependencies from their providers on each call and passes them through the static
 * helper, which checks the module result for null.
 */
package de.caldetix.yana.topnews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.mvi.IProcessor;
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase;
import de.caldetix.yana.topnews.mvi.TopNewsResult;

import javax.inject.Provider;

public final class TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareNotificationProcessorFactory implements Factory<IProcessor<TopNewsResult>> {
  private final Provider<IShareArticleUseCase> shareArticleUseCaseProvider;

  private final Provider<ISchedulers> schedulersProvider;

  public TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareNotificationProcessorFactory(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    this.shareArticleUseCaseProvider = shareArticleUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IProcessor<TopNewsResult> get() {
    // Arguments go in the module method's order, use case first and schedulers second. Both are
    // fetched fresh here rather than cached by this factory.
    return providesShareNotificationProcessor(shareArticleUseCaseProvider.get(), schedulersProvider.get());
  }

  public static TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareNotificationProcessorFactory create(
      Provider<IShareArticleUseCase> shareArticleUseCaseProvider,
      Provider<ISchedulers> schedulersProvider) {
    return new TopNewsScrollableFragmentBindsModule_Companion_ProvidesShareNotificationProcessorFactory(shareArticleUseCaseProvider, schedulersProvider);
  }

  public static IProcessor<TopNewsResult> providesShareNotificationProcessor(
      IShareArticleUseCase shareArticleUseCase, ISchedulers schedulers) {
    // A null from the module method raises a NullPointerException here instead of being handed to
    // whoever requested the processor.
    return Preconditions.checkNotNullFromProvides(TopNewsScrollableFragmentBindsModule.Companion.providesShareNotificationProcessor(shareArticleUseCase, schedulers));
  }
}
